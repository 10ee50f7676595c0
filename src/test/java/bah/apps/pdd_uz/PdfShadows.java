/*
 * Stands in for PdfRenderer and PdfRenderer.Page under Robolectric. The renderer's constructor
 * reads the whole file as ISO-8859-1, a charset that maps each byte to one char, so binary streams
 * decode without error. It counts occurrences of "/Type /Page " with the trailing space, so "/Type
 * /Pages" is not counted. openPage builds a real Page object by reflection, and PageHost turns
 * that Page's constructor, render and close into no-ops. Every page is 298 × 421, and rendering
 * leaves the bitmap as it was.
 */
package bah.apps.pdd_uz;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The host's PDF engine: Robolectric has none, so here it counts the file's pages and draws them
 * blank. Registered for every test and the start in robolectric.properties.
 */
public final class PdfShadows {
    @Implements(PdfRenderer.class)
    public static class PdfHost {
        /**
         * The renderer being shadowed; openPage passes it on to each Page it builds.
         */
        @RealObject PdfRenderer real;
        /**
         * Set once by the constructor and returned unchanged by getPageCount.
         */
        int pages;

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            byte[] pdf = new FileInputStream(input.getFileDescriptor()).readAllBytes();
            // With limit −1 no pieces are dropped, so n markers always give n + 1 pieces; three
            // markers count as 3 pages.
            pages = new String(pdf, StandardCharsets.ISO_8859_1).split("/Type /Page ", -1).length - 1;
        }

        @Implementation
        protected int getPageCount() {
            return pages;
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            // Calls Page's constructor, which PageHost replaces, so no native page is opened.
            return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                    ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class PageHost {
        /**
         * Left empty, so a Page holds no native state.
         */
        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getWidth() {
            return 298;
        }

        @Implementation
        protected int getHeight() {
            return 421;
        }

        @Implementation
        protected void render(Bitmap bitmap, Rect clip, Matrix transform, int mode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
