// Stand-in for PdfiumAndroid's PdfiumCore (com.shockwave.pdfium): opens and renders PDF pages with Apache PDFBox instead of the native pdfium library.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PdfiumCore {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    public PdfiumCore(Context ctx) {
    }

    /** Reads the whole file from its start (without moving or closing the descriptor) and parses it. */
    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        FileChannel channel = new FileInputStream(fd.getFileDescriptor()).getChannel();
        ByteBuffer bytes = ByteBuffer.allocate((int) channel.size());
        while (bytes.hasRemaining() && channel.read(bytes, bytes.position()) > 0) {
        }
        PdfDocument document = new PdfDocument();
        document.document = Loader.loadPDF(bytes.array());
        return document;
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        doc.document.getPage(pageIndex);
        return pageIndex;
    }

    public int getPageWidthPoint(PdfDocument doc, int index) {
        return (int) pageSize(doc, index, true);
    }

    public int getPageHeightPoint(PdfDocument doc, int index) {
        return (int) pageSize(doc, index, false);
    }

    /** Size of the visible (crop) box in points, turned by the page's rotation as pdfium reports it. */
    private static float pageSize(PdfDocument doc, int index, boolean width) {
        PDPage page = doc.document.getPage(index);
        boolean turned = page.getRotation() % 180 != 0;
        return width != turned ? page.getCropBox().getWidth() : page.getCropBox().getHeight();
    }

    /** Renders the page on white, scaled to drawSizeX x drawSizeY, into the bitmap at (startX, startY). */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY) throws IOException {
        BufferedImage image = new BufferedImage(drawSizeX, drawSizeY, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        // PDFRenderer clears the page area with the background colour before drawing.
        graphics.setBackground(Color.WHITE);
        new PDFRenderer(doc.document).renderPageToGraphics(pageIndex, graphics,
                drawSizeX / pageSize(doc, pageIndex, true), drawSizeY / pageSize(doc, pageIndex, false));
        graphics.dispose();
        int[] pixels = image.getRGB(0, 0, drawSizeX, drawSizeY, null, 0, drawSizeX);
        bitmap.setPixels(pixels, 0, drawSizeX, startX, startY, drawSizeX, drawSizeY);
    }

    public void closeDocument(PdfDocument doc) throws IOException {
        doc.document.close();
    }
}
