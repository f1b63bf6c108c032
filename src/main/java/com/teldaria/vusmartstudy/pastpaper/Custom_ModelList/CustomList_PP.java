/*
 * Lists past-paper names in a ListView and lets the user download the paper for a row. Each row's
 * download icon opens a dialog that shows the file size and a name built from the course code. The
 * dialog's open button checks connectivity and then runs PastPaperDownloader. That method looks
 * the code up in Firebase and hands the URL it finds to PastPaper_Downloader. SearchFilter narrows
 * the name and size lists together, working from copies taken in the constructor.
 */
package com.teldaria.vusmartstudy.pastpaper.Custom_ModelList;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.teldaria.vusmartstudy.InternetConnected;
import com.teldaria.vusmartstudy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomList_PP extends BaseAdapter {

    /**
     * Same list object the caller passed in, so SearchFilter's clear and add calls also change the
     * caller's list; it is the set the rows currently show.
     */
    List<String> MidTerm_PP = new ArrayList<>();
    /**
     * Full copy of the names taken at construction, which SearchFilter filters from;
     * SearchFileSize mirrors it index for index.
     */
    List<String> SearchList = new ArrayList<>();
    Context context;
    /**
     * Holds the row view most recently prepared by getView, which fills and returns it.
     */
    View view;
    List<String> FileSize;
    List<String> SearchFileSize = new ArrayList<>();
    /**
     * Overwritten by each matching database record before that record's download starts.
     */
    String mPastPastUrl;
    /**
     * Child key read from every database record, also used to choose which download branch runs.
     */
    String mChosePastPaper;

    public CustomList_PP() {
    }

    /**
     * The name and size lists must be the same length and in the same order, because row i shows
     * name i with size i.
     */
    public CustomList_PP(List<String> midTerm_PP, Context context,String mChosePastPaper, List<String> mFileSize) {
        this.MidTerm_PP = midTerm_PP;
        this.context = context;
        this.mChosePastPaper = mChosePastPaper;
        SearchList.addAll(midTerm_PP);
        this.FileSize = mFileSize;
        SearchFileSize.addAll(mFileSize);
    }

    @Override
    public int getCount() {
        return MidTerm_PP.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        // Reuses the recycled row when the ListView offers one; new rows are inflated without
        // attaching, since the ListView adds them itself.
        if (view != null) {
            this.view = view;
        } else {
            this.view = LayoutInflater.from(context).inflate(R.layout.custom_pp_layout, viewGroup, false);
        }
        TextView mFullBookName = this.view.findViewById(R.id.PP_BookName);
        mFullBookName.setText(MidTerm_PP.get(i));

        TextView mTextCount = this.view.findViewById(R.id.PP_BooKCount);
        // Numbering is 1-based and follows the filtered position, so the first match after a
        // search shows "1".
        mTextCount.setText(String.valueOf(i + 1));

        ImageView mDownloadArt = this.view.findViewById(R.id.PP_Download);
        mDownloadArt.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {

                final Dialog dialog;
                dialog = new Dialog(context);
                dialog.setContentView(R.layout.download_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setWindowAnimations(R.style.MyDownloadDialog);

//                01 Main Image
                ImageView mDialog_img = dialog.findViewById(R.id.main_img);
                mDialog_img.setImageResource(R.drawable.ic_papers);
//                02 File Size
                TextView mFileSize = dialog.findViewById(R.id.file_size);
                // Reads the size at the same index as the name, so this relies on FileSize still
                // matching MidTerm_PP.
                mFileSize.setText("Size: " + FileSize.get(i));
//                03 Download Button
                Button download_Btn = dialog.findViewById(R.id.btn_download);
                dialog.show();
                // This button only closes the dialog; the download starts from the open button.
                download_Btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // 08 File Name
                TextView mFileName = dialog.findViewById(R.id.dialog_txt);
                // Expects names shaped "CODE - title": for "CS101 - Intro", indexOf('-') is 6, so
                // substring(0, 5) gives "CS101" without the space before the dash.
                String OnlyDownloadCode = MidTerm_PP.get(i).substring(0, MidTerm_PP.get(i).indexOf('-') - 1);
                mFileName.setText(OnlyDownloadCode + ".zip");

//                09 Open Button
                Button mOpen_Btn = dialog.findViewById(R.id.btn_open);
                mOpen_Btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                        // The connectivity check comes before any database query; without a
                        // connection only the toast appears.
                        if (InternetConnected.isConnected(context)) {
                            // The code "CS101" is looked up as "CS101_new"; every other code is
                            // used as shown, while the dialog still names CS101.zip.
                            if(OnlyDownloadCode.equals("CS101")) {
                                PastPaperDownloader("CS101_new");
                            }else{
                                PastPaperDownloader(OnlyDownloadCode);
                            }

                        } else {
                            Toast.makeText(context, "Something goes wrong.\nCheck your connection and try again", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            }
        });


        return this.view;
    }



    public void SearchFilter(String query, final TextView ShowEmptyMessage) {
        // The query is lowercased here, and each name below, so matching ignores case.
        query = query.toLowerCase(Locale.getDefault());
        // Both visible lists are emptied first and rebuilt from the snapshots, so repeated
        // searches never compound.
        MidTerm_PP.clear();
        FileSize.clear();
        // An empty query restores every name and size.
        if (query.length() == 0) {
            MidTerm_PP.addAll(SearchList);
            FileSize.addAll(SearchFileSize);
        } else {
            for (int i = 0; i < SearchList.size(); i++) {
                // Substring match: the query "cs1" keeps "CS101 - Intro"; the size at the same
                // index is copied so the pair stays aligned.
                if (SearchList.get(i).toLowerCase(Locale.getDefault()).contains(query)) {
                    MidTerm_PP.add(SearchList.get(i));
                    FileSize.add(SearchFileSize.get(i));
                    notifyDataSetChanged();
                }
            }
        }

        // Shows the message when nothing matches.
        if (MidTerm_PP.isEmpty()) {
            ShowEmptyMessage.setVisibility(View.VISIBLE);
        }
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    public void PastPaperDownloader (final String mBookCode){

        FirebaseDatabase mFirebase = FirebaseDatabase.getInstance();
        DatabaseReference mDatabaseRef = mFirebase.getReference("VuBooksCodes");

        // Reads once, not continuously, the records whose book_code exactly equals the given code.
        mDatabaseRef.orderByChild("book_code").equalTo(mBookCode).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Each matching record is handled, so two matches start two downloads and no match
                // does nothing, with no message.
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    // The child key is whichever past-paper type the adapter was built with. A record
                    // without that paper has nothing to download.
                    if (snapshot.child(mChosePastPaper).getValue() == null) {
                        continue;
                    }
                    mPastPastUrl = snapshot.child(mChosePastPaper).getValue().toString();

                    /*
                     *====================================================================
                     *                01 Past Paper Downloader
                     *====================================================================
                    */

//                            Download mid_term past paper
                    if (mChosePastPaper.equals("midterm_pastpaper")) {
                        // The title gets a suffix naming the paper type, and the last argument is
                        // the folder path passed on for the saved file.
                        PastPaper_Downloader.mPastPaper_Downloader(context, mPastPastUrl, mBookCode + " MidTerm PastPaper", "/Vu Smart Study/Download/MidTerm Past Paper/Others");
                    }

//                            Download Final_term Past Paper
                    else if (mChosePastPaper.equals("finalterm_pastpaper")) {
                        PastPaper_Downloader.mPastPaper_Downloader(context, mPastPastUrl, mBookCode + " FinalTerm PastPaper", "/Vu Smart Study/Download/FinalTerm Past Paper/Others");
                    }


                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // Any cancelled or failed read gives the same connection message.
                Toast.makeText(context, "Something goes wrong.\nCheck your connection and try again", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
