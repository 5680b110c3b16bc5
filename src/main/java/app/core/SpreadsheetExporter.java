package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Writes a table as an .xlsx file in the cache's excel_exports folder and opens it in a
 * spreadsheet app.
 */
public final class SpreadsheetExporter {
    public static final String MIME_XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    private SpreadsheetExporter() {
    }

    /**
     * Writes headers and rows (one list of cell texts per row) to baseName.xlsx. Returns the file,
     * or null if it could not be written.
     */
    public static File export(Context context, String baseName, List headers, List rows) {
        try {
            File dir = new File(context.getCacheDir(), "excel_exports");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, baseName + ".xlsx");
            ExcelWriter.INSTANCE.writeSheet(new FileOutputStream(file), baseName, headers, rows);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Offers the file to the apps that view spreadsheets, through the app's FileProvider.
     */
    public static void openFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, MIME_XLSX);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
