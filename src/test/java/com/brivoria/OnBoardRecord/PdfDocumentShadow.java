/*
 * Replaces PdfDocument under Robolectric with bitmaps that the app draws into and PDFBox writes
 * out. startPage creates an ARGB bitmap of the page's size, keeps it, and gives the app a real
 * Page whose Canvas draws on that bitmap. finishPage and close do nothing, so the kept bitmaps
 * stay as drawn. writeTo then turns each bitmap, in the order pages were started, into a PDF page
 * of the same size.
 */
package com.brivoria.OnBoardRecord;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** PdfDocument without Robolectric's missing native part: pages are bitmaps, written as a PDF by PDFBox. */
@Implements(PdfDocument.class)
public class PdfDocumentShadow {
    private final List<Bitmap> pages = new ArrayList<>();

    /**
     * Left empty, so the shadow creates no document of its own beyond the page list.
     */
    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        Bitmap page = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        pages.add(page);
        // Page's constructor is not public, so it is called by reflection with the canvas and the
        // caller's page info.
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(page)),
                ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        try (PDDocument document = new PDDocument()) {
            for (Bitmap page : pages) {
                int width = page.getWidth();
                int height = page.getHeight();
                int[] pixels = new int[width * height];
                page.getPixels(pixels, 0, width, 0, 0, width, height);
                // TYPE_INT_RGB ignores the alpha byte of each pixel, so only the colour bits reach
                // the PDF.
                BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
                image.setRGB(0, 0, width, height, pixels, 0, width);
                // One pixel becomes one PDF point, so a 595 by 842 bitmap gives a 595 by 842 page.
                PDPage pdfPage = new PDPage(new PDRectangle(width, height));
                document.addPage(pdfPage);
                try (PDPageContentStream content = new PDPageContentStream(document, pdfPage)) {
                    // LosslessFactory stores the pixels without lossy compression, so the page
                    // colours stay exact.
                    content.drawImage(LosslessFactory.createFromImage(document, image), 0, 0);
                }
            }
            document.save(out);
        }
    }

    @Implementation
    protected void close() {
    }
}
