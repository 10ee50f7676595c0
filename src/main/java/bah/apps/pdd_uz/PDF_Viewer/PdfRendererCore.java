/*
 * Owns an Android PdfRenderer, its file descriptor and its one open page, and renders pages to
 * bitmaps. Until open succeeds, renderPage returns null and getPageCount returns 0.
 */
package bah.apps.pdd_uz.PDF_Viewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

public class PdfRendererCore {
    private PdfRenderer pdfRenderer;
    private PdfRenderer.Page currentPage;
    private ParcelFileDescriptor fileDescriptor;

    public void open(Context context, File file) throws IOException {
        // Releases any earlier document first, so open can be called again for a new file.
        close();
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        try {
            pdfRenderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException e) {
            // If the renderer cannot be built, the descriptor is closed here and all fields stay
            // null.
            descriptor.close();
            throw e;
        }
        fileDescriptor = descriptor;
    }

    public Bitmap renderPage(int index) {
        if (pdfRenderer == null || index < 0 || index >= pdfRenderer.getPageCount()) return null;
        // PdfRenderer allows one open page at a time, so the previous page is closed first; the
        // page just rendered stays open until the next call or close.
        if (currentPage != null) currentPage.close();
        currentPage = pdfRenderer.openPage(index);
        Bitmap bitmap = Bitmap.createBitmap(currentPage.getWidth(), currentPage.getHeight(), Bitmap.Config.ARGB_8888);
        currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        return bitmap;
    }

    public void close() throws IOException {
        if (currentPage != null) currentPage.close();
        currentPage = null;
        if (pdfRenderer != null) pdfRenderer.close();
        pdfRenderer = null;
        if (fileDescriptor != null) fileDescriptor.close();
        fileDescriptor = null;
    }

    public int getPageCount() {
        return (pdfRenderer != null) ? pdfRenderer.getPageCount() : 0;
    }
}
