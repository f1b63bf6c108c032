/*
 * Shows one list row per past paper, reading parallel arrays of names, sizes and link identifiers
 * by row position. Each row displays the entry and a download icon. Tapping the icon opens a
 * full-screen dialog. That dialog's open button checks connectivity before passing a built URL and
 * file name to PdfDownload.mFileDownloader, and shows a toast otherwise.
 */
package com.teldaria.vusmartstudy.pastpaper.finalterms.ListAdapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.teldaria.vusmartstudy.InternetConnected;
import com.teldaria.vusmartstudy.PdfDownload;
import com.teldaria.vusmartstudy.R;

public class My_ListView_Adapter extends BaseAdapter {
    Context context;
    /**
     * The arrays are parallel: index i in each one describes the same row.
     */
    String[] FinalTerm_Size;
    String[] FinalTerm_Name;
    String[] FinalTerm_DownloadLink;
    String FileExtension;
    String FileName;
    String booksReference;
    String whatType;
    /**
     * Holds the row view that getView built most recently; getView reassigns it on every call
     * before returning it.
     */
    View view;

    public My_ListView_Adapter(Context context, String[] Title, String[] Size, String fileName,
                               String[] downloadLink, String fileExtension, String bookRef,
                               String whatType) {
        this.context = context;
        FinalTerm_Name = Title;
        FinalTerm_Size = Size;
        FinalTerm_DownloadLink = downloadLink;
        FileExtension = fileExtension;
        FileName = fileName;
        booksReference = bookRef;
        this.whatType = whatType;
    }

    /**
     * The row count comes from the name array alone, so the size and link arrays need at least
     * that many entries.
     */
    @Override
    public int getCount() {
        return FinalTerm_Name.length;
    }

    /**
     * Returns null and 0 for items and ids; the rows are built straight from the arrays by
     * position instead.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the ListView supplies one. Otherwise it inflates a new row
        // without attaching it, because the ListView attaches it itself.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.custom_listview_2, parent,
                    false);
        } else {
            view = convertView;
        }
        ((TextView) view.findViewById(R.id.byReference)).setText(FileName);
        ((TextView) view.findViewById(R.id.PP_Size)).setText("Size: " + FinalTerm_Size[position]);
        ((TextView) view.findViewById(R.id.PP_BooKCount)).setText(String.valueOf(position + 1));
        ((TextView) view.findViewById(R.id.PP_BookName)).setText(FinalTerm_Name[position]);

        ImageView download = view.findViewById(R.id.PP_Download);
        // The listener captures the final position, so each row's dialog reads that row's own
        // array entries.
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.download_dialog);
                // A transparent background with a match-parent window lets the dialog's own layout
                // fill the screen.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setWindowAnimations(R.style.MyDownloadDialog);

                final TextView size = dialog.findViewById(R.id.file_size);
                size.setText("Size : " + FinalTerm_Size[position]);
                dialog.findViewById(R.id.btn_download).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                    }
                });
                final TextView dialog_TextName = dialog.findViewById(R.id.dialog_txt);
                // Takes the name up to one character before its first '-' and adds the extension,
                // so "CS101 - Intro" gives "CS101" plus FileExtension. A name needs its first '-'
                // at index 1 or later for the substring to succeed.
                dialog_TextName.setText(FinalTerm_Name[position].substring(0, FinalTerm_Name[position].indexOf('-') - 1) + FileExtension);


                dialog.findViewById(R.id.btn_open).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismisses first, so the dialog closes whether the download starts or the
                        // toast shows.
                        dialog.dismiss();
                        if (InternetConnected.isConnected(context)) {

                            // The stored value is only an identifier; it is wrapped into a full
                            // view URL here.
                            String fullDownloadLink = "https://drive.google.com/file/d/" + FinalTerm_DownloadLink[position] + "/view?usp=sharing";
                            // The saved name joins the same code prefix as the dialog title, the
                            // fixed marker and the shared FileName, for example
                            // "CS101-FinalTerm-PastPaper-" followed by FileName.
                            String fileName =
                                    FinalTerm_Name[position].substring(0,
                                            FinalTerm_Name[position].indexOf('-') - 1) + "-FinalTerm-PastPaper-" + FileName;

                            PdfDownload.mFileDownloader(context, fullDownloadLink, fileName, FileExtension,
                                    whatType, booksReference);
                        }
                        else {
                            Toast.makeText(context, "Something goes wrong." +
                                    "\nCheck your connection and try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                dialog.show();

            }
        });

        return view;
    }
}
