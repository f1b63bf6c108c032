/*
 * Backs a ListView of midterm past papers held in parallel arrays, with one row per entry in the
 * name array. getView fills each row with its number, name, size and a shared file name, and wires
 * the row's download icon to a full-screen dialog. The dialog shows the size and a title taken
 * from the part of the name before its dash. Its open button checks connectivity and then hands
 * PdfDownload.mFileDownloader a Google Drive view URL for the row's file ID, plus the title,
 * extension, type and reference.
 */
package com.teldaria.vusmartstudy.pastpaper.midterms.Adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.teldaria.vusmartstudy.InternetConnected;
import com.teldaria.vusmartstudy.PdfDownload;
import com.teldaria.vusmartstudy.R;

public class ListView_Adapter extends BaseAdapter {

    /**
     * Holds the row view last inflated or recycled by getView; each call overwrites it before use.
     */
    View view;
    Context context;

    /**
     * The name, size and download-ID arrays are read at the same position, so the size and link
     * arrays must be at least as long as the name array.
     */
    String Midterm_Name [];
    String Midterm_Size [];
    String Midterm_DownloadLink [];
    String FileExtension;
    String FileName;
    String  booksReference;
    String whatType;

    public ListView_Adapter(Context context, String[] books_names, String[] sizes, String fileName,
                            String [] downloadLink, String fileExtension, String bookReference, String whatType) {
        this.context = context;
        this.Midterm_Name = books_names;
        this.Midterm_Size = sizes;
        this.Midterm_DownloadLink = downloadLink;
        this.FileExtension = fileExtension;
        this.FileName = fileName;
        this.booksReference = bookReference;
        this.whatType = whatType;
    }

    @Override
    public int getCount() {
        // The row count comes from the name array alone.
        return Midterm_Name.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the ListView provides one and inflates custom_listview_2
        // only otherwise.
        if (convertView == null){
            view = LayoutInflater.from(context).inflate(R.layout.custom_listview_2, parent ,false);

        }else {
            view = convertView;
        }

        final TextView byReference = view.findViewById(R.id.byReference);
        byReference.setText(FileName);

        final TextView size = view.findViewById(R.id.PP_Size);
        size.setText("Size: "+Midterm_Size[position]);

        final TextView count = view.findViewById(R.id.PP_BooKCount);
        // Row numbers are one-based, so position 0 shows "1".
        count.setText(String.valueOf(position + 1));

        TextView name = view.findViewById(R.id.PP_BookName);
        name.setText(Midterm_Name[position]);

        ImageView download =  view.findViewById(R.id.PP_Download);
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.download_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setWindowAnimations(R.style.MyDownloadDialog);

                TextView fileSize = dialog.findViewById(R.id.file_size);
                fileSize.setText("Size : "+Midterm_Size[position]);

                // The button with id btn_download only dismisses the dialog.
                Button cancel = dialog.findViewById(R.id.btn_download);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                TextView dialogTxt  = dialog.findViewById(R.id.dialog_txt);
                // Keeps the text up to one character before the first '-', which drops the space
                // before the dash. For "CS101 - Intro" the '-' is at index 6, giving "CS101" plus
                // the extension. A name with no '-' makes indexOf return -1, and substring then
                // throws.
                dialogTxt.setText(Midterm_Name[position].substring(0, Midterm_Name[position].indexOf('-') - 1)+
                        FileExtension);
                Button download = dialog.findViewById(R.id.btn_open);
                download.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the connection check, so it is gone whether or
                        // not a download starts.
                        dialog.dismiss();
                        if (InternetConnected.isConnected(context)) {
                            // The stored link is a Drive file ID, which is placed into a sharing
                            // view URL.
                            String url = "https://drive.google.com/file/d/"+Midterm_DownloadLink[position]+"/view?usp=sharing";
                            String title = Midterm_Name[position].substring(0, Midterm_Name[position].indexOf('-') - 1)+
                                    "-Midterm-PastPaper-"+FileName;
                            PdfDownload.mFileDownloader(context, url, title, FileExtension, whatType, booksReference);
                        } else {
                            Toast.makeText(context, "Something goes wrong.\nCheck your connection and try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                dialog.show();
            }
        });
        return view;
    }
}
