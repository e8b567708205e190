/*
 * Replaces PdfRenderer under Robolectric with a page count that PDFBox reads from the descriptor
 * the app passes in. getPageCount returns that count and close does nothing.
 */
package com.brivoria.OnBoardRecord;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.Channels;

/** PdfRenderer without Robolectric's missing native pdfium: PDFBox counts the pages of the document. */
@Implements(PdfRenderer.class)
public class PdfRendererShadow {
    private int pageCount;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        FileInputStream in = new FileInputStream(input.getFileDescriptor());
        // The channel is set to position 0, so the whole document is read whatever the
        // descriptor's current offset is.
        try (PDDocument document = Loader.loadPDF(new RandomAccessReadBuffer(Channels.newInputStream(in.getChannel().position(0))))) {
            pageCount = document.getNumberOfPages();
        }
    }

    @Implementation
    protected int getPageCount() {
        return pageCount;
    }

    @Implementation
    protected void close() {
    }
}
