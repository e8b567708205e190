// Stand-in for PdfiumAndroid's PdfDocument (com.shockwave.pdfium): holds the Apache PDFBox document that PdfiumCore opened.
package com.shockwave.pdfium;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    PDDocument document;
}
