/*
 * Backs a list of book names that start with a course code followed by a hyphen. Each row gets a
 * bookmark toggle, a details button, a read button and a download button. The code cut from the
 * row name drives every action: it keys the "Marks" preferences, picks out the zip-only books, and
 * is the value matched against book_code in the Firebase "VuBooksCodes" node. ShowReadBook and
 * DownloadPdf each run one query there and hand the found drive_link to ReadBook or PdfDownload.
 * SearchFilter narrows the names and a parallel list of file sizes together, rebuilding both from
 * unfiltered copies made in the constructor so they stay aligned by index.
 */
package com.teldaria.vusmartstudy.ui.home.Fragments.Adapter;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.common.util.ArrayUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.teldaria.vusmartstudy.Book_Detail;
import com.teldaria.vusmartstudy.InternetConnected;
import com.teldaria.vusmartstudy.PdfDownload;
import com.teldaria.vusmartstudy.R;
import com.teldaria.vusmartstudy.ReadBook;
import com.teldaria.vusmartstudy.ui.home.Fragments.BookMarks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Rows are views over two parallel lists, list and VuBooksSizeConvertToList, which must keep the
 * same order so that one position picks a name and its size together.
 */
public class BookList_Adapter extends BaseAdapter {

    /**
     * Static, so the drive_link last found by DownloadPdf is shared across every adapter instance;
     * each matching child overwrites it.
     */
    public static String mPdf_Url;
    /**
     * Holds the row inflated most recently; getView replaces it on every call.
     */
    View view;

    Context context;
    //permission
    String[] permission = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Title view of the download dialog built most recently; it is reassigned each time that
     * dialog is created.
     */
    TextView Dialog_title_txt;
    /**
     * Names currently shown. The constructor keeps the caller's list object itself, so
     * SearchFilter's clear and refill change the caller's list too.
     */
    List<String> list = new ArrayList<>();
    /**
     * Unfiltered copy of the names taken at construction; SearchFilter rebuilds from it.
     */
    List<String> SearchList = new ArrayList<>();
    /**
     * Display sizes for the download dialog, paired with names only by index: the i-th entry
     * belongs to the i-th name passed to the constructor.
     */
    String[] VuBooksSize ={ "1.1 MB"," 2.7 MB"," 14.3 MB"," 14.9 MB"," 46 MB"," 29.3 MB"," 1.6 MB"," 13.3 MB"," 4.4 MB"," 13.9 MB"," 15.6 MB"," 1.4 MB",
            " 10.4 MB"," 2.4 MB"," 8.4 MB"," 817 KB"," 3.8 MB"," 4.1 MB"," 5.7 MB"," 13.3 MB"," 1.1 MB"," 22.1 MB"," 13.9 MB"," 7.7 MB"," 3.2 MB"," 6.4 MB"," 2.7 MB",
            " 1.1 MB"," 11.2 MB"," 15.6 MB"," 5.4 MB"," 2.4 MB"," 4.7 MB"," 5.3 MB"," 1.3 MB"," 4.5 MB"," 5.3 MB"," 1.3 MB"," 1.2 MB"," 8.9 MB"," 15.6 MB",
            " 3.7 MB"," 2.7 MB"," 1.3 MB"," 5.3 MB"," 2 MB"," 1.4 MB"," 5.2 MB"," 10.4 MB"," 5.7 MB"," 4.5 MB"," 4.7 MB"," 27.4 MB"," 1.8 MB"," 29.2 MB",
            " 1.3 MB"," 2.9 MB"," 22.2 MB"," 3.6 MB"," 3.8 MB"," 9.8 MB"," 11 MB"," 3.4 MB"," 9.9 MB"," 27.1 MB"," 1.3 MB"," 1.2 MB"," 1.3 MB"," 9.6 MB",
            " 7.1 MB"," 4.9 MB"," 11.1 MB","1.4 MB","428 KB"," 1.2 MB"," 1.1 MB"," 1.9 MB"," 1.5 MB"," 808 KB"," 1.9 MB"," 608 KB"," 1.5 MB"," 729 KB",
            " 616 KB"," 2.1 MB"," 2 MB"," 1.7 MB"," 10.3 MB"," 774 KB"," 7.9 MB"," 1 MB"," 2.2 MB"," 659 KB"," 1.2 MB"," 4.1 MB"," 573 KB"," 13 MB",
            " 4 MB"," 2.9 MB"," 918 KB"," 4.5 MB"," 956 KB"," 836 KB"," 658 KB"," 1.6 MB"," 671 KB"," 268 KB"," 602 KB"," 613 KB"," 1.6 MB"," 2.3 MB",
            " 511 KB"," 1.3 MB"," 455 KB"," 403 KB"," 527 KB"," 420 KB"," 290 KB"," 838 KB"," 774 KB"," 4.3 MB"," 842 KB"," 874 KB"," 9 MB",
            " 3.9 MB"," 522 KB"," 1.9 MB"," 3.9 MB"," 1.5 MB"," 867 KB"," 1.8 MB"," 1.2 MB"," 2.1 MB"," 3.5 MB"," 1.3 MB"," 2.4 MB"," 1.6 MB",
            " 4.1 MB"," 1.9 MB"," 669 KB"," 1.3 MB"," 1.7 MB"," 628 KB"," 1.3 MB"," 1 MB"," 1.7 MB"," 814 KB"," 912 KB"," 2.1 MB"," 1.7 MB",
            " 3.1 MB"," 1.8 MB"," 5.4 MB"," 739 KB"," 1.1 MB"," 425 KB"," 1.4 MB"," 617 KB"," 1.2 MB"," 3.2 MB"," 662 KB"," 3 MB",
            " 38.7 MB"," 2.8 MB"," 4.3 MB"," 2.1 MB"," 5.5 MB"," 4.8 MB"," 3.8 MB"," 3.4 MB"," 1.1 MB"," 2.7 MB"," 684 KB"," 907 KB",
            " 4.9 MB"," 4 MB"," 494 KB"," 390 KB"," 1.6 MB"," 2.2 MB"," 1.2 MB"," 1.9 MB"," 1.6 MB"," 1 MB"," 1.1 MB"," 682 KB",
            " 2.6 MB"," 2.5 MB"," 841 KB"," 8.3 MB"," 646 KB"," 1.2 MB"," 2.1 MB"," 676 KB"," 1.3 MB"," 7 MB"," 1.6 MB"," 1.9 MB",
            " 1.3 MB"," 1.3 MB"," 1.1 MB"," 450 KB"," 2.6 MB"," 1.8 MB"," 15 MB"," 1.2 MB"," 2.7 MB"," 8.9 MB"," 161.4 MB",
            " 8 MB"," 18.4 MB"};

    /**
     * Unfiltered copy of the sizes, indexed like SearchList.
     */
    List<String> SearchFileSize = new ArrayList<>();
    /**
     * Sizes currently shown, kept index-aligned with list by SearchFilter.
     */
    List<String> VuBooksSizeConvertToList = new ArrayList<>();

    Boolean isPermission = false;
    //Array for only download files or books
    String[] Only_Download_Book = {"CS204","CS701","CS703","CS704","CS706","CS707",
            "CS708","CS709","CS710","CS716","CS718","CS723","CS724","CS726","MKT711",
            "MKT730","PAK302","ZOO503"};

    /**
     * Fills the snapshot and working lists from the names and VuBooksSize. The names must arrive
     * in the same order as VuBooksSize, because nothing but position pairs a name with its size.
     */
    public BookList_Adapter(Context context , List<String> list){
        this.context = context;
        this.list = list;
        SearchList.addAll(list);
        VuBooksSizeConvertToList.addAll(Arrays.asList(VuBooksSize));

        SearchFileSize.addAll(Arrays.asList(VuBooksSize));
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Inflates a new row on every call rather than reusing convertView. The listeners it attaches
     * capture position and bookName and read list again when clicked.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        view = LayoutInflater.from(context).inflate(R.layout.custom_book_list , parent ,false);

        TextView mTitle_txt = view.findViewById(R.id.Title_txt);
        String bookName = list.get(position);
        mTitle_txt.setText(list.get(position));
        //MarkBtn
        ImageButton btnMark = view.findViewById(R.id.markBtn);

        //Read btn
        Button mBtnRead = view.findViewById(R.id.btn_read);

        // The code is everything before the character that precedes the first hyphen. For "CS101 -
        // Intro", indexOf('-') is 6, so substring(0, 5) gives "CS101". A name with no hyphen gives
        // an end index of -2, and substring throws.
        String mBook_Code = list.get(position).substring(0,bookName.indexOf('-')-1);

        // Zip-only books have their read button hidden; the download path gives them a .zip
        // extension instead of .pdf.
        if(ArrayUtils.contains(Only_Download_Book,mBook_Code)){
            mBtnRead.setVisibility(View.GONE);
        }
        SharedPreferences mMarks_sharedPreferences = context.getSharedPreferences("Marks",Context.MODE_PRIVATE);

        // A missing key reads as false, so a book that was never toggled shows as unmarked.
        Boolean markCheck = mMarks_sharedPreferences.getBoolean(list.get(position).substring(0,bookName.indexOf('-')-1),false);

        // A marked row gets the _20 icon and refreshes the BookMarks list each time it is bound.
        if(markCheck){
            btnMark.setImageResource(R.drawable.ic_baseline_bookmark_20);
            BookMarks.MarkList_Adapter(context);
            BookMarks.getBookMarkList(context);
        }
        btnMark.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String book_code = list.get(position).substring(0,bookName.indexOf('-')-1);
                SharedPreferences sharedPreferences_getMark = context.getSharedPreferences("Marks",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor_getMark = sharedPreferences_getMark.edit();
                // Flips the stored flag for this code. A true flag becomes false and the row gets
                // the _24 icon; anything else becomes true and the row gets the _20 icon. apply
                // writes asynchronously, then BookMarks and this adapter are refreshed.
                boolean UnMarkCheck = sharedPreferences_getMark.getBoolean(book_code, false);
                if (UnMarkCheck) {
                    btnMark.setImageResource(R.drawable.ic_baseline_bookmark_24);
                    editor_getMark.putBoolean(book_code, false);
                    editor_getMark.apply();
                    BookMarks.MarkList_Adapter(context);
                    BookMarks.getBookMarkList(context);
                    notifyDataSetChanged();
                } else if (!UnMarkCheck) {
                    editor_getMark.putBoolean(book_code, true);
                    btnMark.setImageResource(R.drawable.ic_baseline_bookmark_20);
                    editor_getMark.apply();
                    BookMarks.MarkList_Adapter(context);
                    BookMarks.getBookMarkList(context);
                    notifyDataSetChanged();
                }
            }
        });
        Button btnBookDetail = view.findViewById(R.id.btn_bookDetail);
        btnBookDetail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String BookCode = list.get(position).substring(0,bookName.indexOf('-')-1);
                // The title is everything after the first hyphen, so "CS101 - Intro" yields "
                // Intro" with its leading space kept.
                String BookTitle = list.get(position).substring(bookName.indexOf('-')+1);

                Intent book_detail = new Intent(context, Book_Detail.class);
                book_detail.putExtra("BookCode", BookCode);
                book_detail.putExtra("BookTitle", BookTitle);
                context.startActivity(book_detail);
            }
        });
        mBtnRead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String BookCode = list.get(position).substring(0, bookName.indexOf('-') - 1);
                // Connectivity is checked before any Firebase query; when offline, a tap only
                // shows a toast.
                if (InternetConnected.isConnected(context)) {
                    // CS101 is stored as two codes, CS101_old and CS101_new, so a full-screen
                    // picker asks which to open. If neither radio button is checked, the choose
                    // button only closes the dialog.
                    if (BookCode.equals("CS101")) {
                        Toast.makeText(context, "CS101", Toast.LENGTH_SHORT).show();
                        Dialog dialog = new Dialog(context);
                        dialog.setContentView(R.layout.select_book_dialog);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        dialog.getWindow().setWindowAnimations(R.style.My_Detail_Dialog);
                        dialog.show();
                        RadioButton radioButton_old = dialog.findViewById(R.id.old_book);
                        RadioButton radioButton_new = dialog.findViewById(R.id.new_book);
                        Button select_book_btn = dialog.findViewById(R.id.choseBookBtn);
                        select_book_btn.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (radioButton_old.isChecked()) {
                                    ShowReadBook("CS101_old");
                                } else if (radioButton_new.isChecked()) {
                                    ShowReadBook("CS101_new");
                                }
                                dialog.dismiss();
                            }
                        });
                    } else {
                        ShowReadBook(BookCode);
                    }
                } else {
                    Toast.makeText(context, "Something goes wrong.\nCheck your connection and try again", Toast.LENGTH_SHORT).show();
                }
            }
        });
        Button btnDownload = view.findViewById(R.id.btn_Download);
        btnDownload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Full-screen dialog showing the size and the file name for this row. Its download
                // button only dismisses it; the open button starts the real download.
                Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.download_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setWindowAnimations(R.style.MyDownloadDialog);
                TextView mFile_size = dialog.findViewById(R.id.file_size);
                // The size comes from the filtered size list, which shares its indexes with list
                // after SearchFilter.
                mFile_size.setText("Size : "+VuBooksSizeConvertToList.get(position));
                Button mBtn_Download = dialog.findViewById(R.id.btn_download);
                mBtn_Download.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                Dialog_title_txt = dialog.findViewById(R.id.dialog_txt);
                String mBookCode = list.get(position).substring(0, bookName.indexOf('-') - 1);
                // This extension matches the one DownloadPdf uses for the same code.
                if (ArrayUtils.contains(Only_Download_Book, mBookCode)) {
                    Dialog_title_txt.setText(mBookCode + ".zip");
                } else {
                    Dialog_title_txt.setText(mBookCode + ".pdf");
                }


                Button btnOpen = dialog.findViewById(R.id.btn_open);
                btnOpen.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The info dialog is already dismissed here. When online, this either asks
                        // which CS101 code to fetch or downloads by the row's code directly.
                        if (InternetConnected.isConnected(context)) {
                            if (mBookCode.equals("CS101")) {
                                Dialog dialog = new Dialog(context);
                                dialog.setContentView(R.layout.select_book_dialog);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                                dialog.getWindow().setWindowAnimations(R.style.My_Detail_Dialog);
                                dialog.show();
                                RadioButton radioButton_old = dialog.findViewById(R.id.old_book);
                                RadioButton radioButton_new = dialog.findViewById(R.id.new_book);
                                Button btnDownload = dialog.findViewById(R.id.choseBookBtn);
                                // Reuses the read picker layout, with the button relabelled for
                                // downloading.
                                btnDownload.setText("Download");
                                btnDownload.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (radioButton_old.isChecked()) {
                                            DownloadPdf("CS101_old");
                                        } else if (radioButton_new.isChecked()) {
                                            DownloadPdf("CS101_new");
                                        }
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                DownloadPdf(mBookCode);
                            }

                        } else {
                            Toast.makeText(context, "Something goes wrong.\nCheck your connection and try again", Toast.LENGTH_SHORT).show();
                        }


                    }
                });
                // Shown only after every listener in the dialog is attached.
                dialog.show();
            }
        });
        return view;
    }
    /**
     * Matches the query as a substring of each name, case-insensitively, lowercasing both with the
     * default locale. Both working lists are cleared, then refilled from the snapshots with the
     * same index i, so each size stays with its name. For example, "cs1" keeps "CS101 - Intro" and
     * the size at its snapshot index. An empty query restores every name and size.
     */
    public void SearchFilter(String charSequence, View view) {
        String charText = charSequence.toLowerCase(Locale.getDefault());
        VuBooksSizeConvertToList.clear();
        list.clear();
        if (charSequence.length() == 0) {
            list.addAll(SearchList);
            VuBooksSizeConvertToList.addAll(SearchFileSize);
        } else {
            for (int i = 0; i < SearchList.size(); i++) {
                if (SearchList.get(i).toLowerCase(Locale.getDefault()).contains(charText)) {
                    list.add(SearchList.get(i));
                    VuBooksSizeConvertToList.add(SearchFileSize.get(i));
                    notifyDataSetChanged();
                }
            }
        }

        // The view passed in is only ever made visible here, when nothing matches; this method
        // does not hide it again.
        if(list.isEmpty()){
            view.setVisibility(View.VISIBLE);
        }
        // This final refresh also covers the empty-query path and the no-match case, where the
        // loop never notifies.
        notifyDataSetChanged();
    }

    /**
     * Runs a one-shot query on VuBooksCodes for children whose book_code equals BookCode. Each
     * match's drive_link is stored in mPdf_Url and passed to PdfDownload with "Books" and a .zip
     * or .pdf extension. When nothing matches, nothing happens and no message is shown.
     */
    public void DownloadPdf(String BookCode) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference("VuBooksCodes");
        myRef.orderByChild("book_code").equalTo(BookCode).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    // getValue() returns null when a matching child has no drive_link, and the
                    // toString call then throws.
                    String drive_link = dataSnapshot1.child("drive_link").getValue().toString();
                    mPdf_Url = drive_link;
                    if(ArrayUtils.contains(Only_Download_Book, BookCode)){
                        PdfDownload.mFileDownloader(context, mPdf_Url, BookCode, ".zip",
                                "Books", "noReference");
                    }else {
                        PdfDownload.mFileDownloader(context, mPdf_Url, BookCode, ".pdf",
                                "Books", "noReference");
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Toast.makeText(context, "Something goes wrong.\nCheck your connection and try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Performs the same lookup as DownloadPdf, but the drive_link becomes the Book_Url extra of a
     * ReadBook intent that already carries the requested code as BookName. The intent is built
     * once, so if several children match, each one starts ReadBook with the latest URL placed on
     * that same intent.
     */
    public void ShowReadBook(String bookNameID) {
        Intent read_activity = new Intent(context, ReadBook.class);
        read_activity.putExtra("BookName", bookNameID);
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference("VuBooksCodes");

        // Read from the database
        myRef.orderByChild("book_code").equalTo(bookNameID).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    String drive_link = dataSnapshot1.child("drive_link").getValue().toString();
                    read_activity.putExtra("Book_Url", drive_link);
                    context.startActivity(read_activity);
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Toast.makeText(context, "Something goes wrong.\nCheck your connection and try again", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
