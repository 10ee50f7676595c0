/*
 * Downloads the PDF at the first URL argument into the app cache directory on a background thread
 * and reports the result through PdfLoaderCallback on the main thread. Any exception is logged,
 * then the task cancels itself and returns null, so AsyncTask calls onCancelled instead of
 * onPostExecute.
 */
package bah.apps.pdd_uz.PDF_Viewer;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PdfLoaderTask extends AsyncTask<String, Void, File> {
    public interface PdfLoaderCallback {
        void onPdfLoaded(File file);
        void onError(Exception e);
    }

    private Context context;
    private PdfLoaderCallback callback;

    public PdfLoaderTask(Context context, PdfLoaderCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected File doInBackground(String... urls) {
        try {
            URL url = new URL(urls[0]);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                connection.connect();
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream input = new BufferedInputStream(connection.getInputStream());
                    FileOutputStream output = null;
                    try {
                        // Every download writes to the same cache file name, so a new download
                        // replaces the previous file's contents.
                        File file = new File(context.getCacheDir(), "temp.pdf");
                        output = new FileOutputStream(file);
                        byte[] data = new byte[1024];
                        int count;
                        while ((count = input.read(data)) != -1) {
                            output.write(data, 0, count);
                        }
                        return file;
                    } finally {
                        // Nested finally blocks close the output before the input and still close
                        // the input if closing the output throws; the connection is disconnected
                        // only after both.
                        try {
                            if (output != null) output.close();
                        } finally {
                            input.close();
                        }
                    }
                } else {
                    throw new Exception("Failed to download PDF");
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Because of this cancel, the callback receives a new "Download cancelled" exception
            // rather than the one caught here, including for a non-200 response.
            cancel(true);
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (callback != null) callback.onPdfLoaded(file);
    }

    @Override
    protected void onCancelled() {
        if (callback != null) callback.onError(new Exception("Download cancelled"));
    }
}
