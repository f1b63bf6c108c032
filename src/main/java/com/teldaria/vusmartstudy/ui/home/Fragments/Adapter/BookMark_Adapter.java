/*
 * Builds one list row per book entry, where each entry is a string of a book code, a space, a
 * hyphen and a title, and wires four actions into that row: bookmark, details, read and download.
 * Every action takes the book code from the entry text. It then starts an activity, writes the
 * "Marks" preferences, or looks the code up under "VuBooksCodes" in Firebase Realtime Database.
 * ShowReadBook and DownloadPdf are the two network paths, and both act only inside the
 * asynchronous query callback. Codes listed in Only_Download_Book lose the read button and are
 * fetched as .zip. CS101 passes through an edition-choice dialog before either path runs.
 */
package com.teldaria.vusmartstudy.ui.home.Fragments.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.util.ArrayUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.teldaria.vusmartstudy.Book_Detail;
import com.teldaria.vusmartstudy.InternetConnected;
import com.teldaria.vusmartstudy.PdfDownload;
import com.teldaria.vusmartstudy.R;
import com.teldaria.vusmartstudy.ReadBook;
import com.teldaria.vusmartstudy.ui.home.Fragments.BookMarks;
import com.teldaria.vusmartstudy.ui.home.Fragments.Handouts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BookMark_Adapter extends BaseAdapter {

    /**
     * Used to inflate rows, read preferences, build dialogs and toasts, and start the detail and
     * reader activities.
     */
    Context context;
    /**
     * The constructor replaces this empty list with the caller's list, so the adapter reads the
     * caller's list object, and getCount and every row follow whatever it holds.
     */
    List<String> mList = new ArrayList<>();
    /**
     * Holds the last link fetched by DownloadPdf. Each matching result overwrites it, and nothing
     * outside DownloadPdf reads it.
     */
    String mPdf_Url;

    /**
     * Full catalogue from the My_Vu_Books array. An entry's position here is its index into
     * VuBooksSize, so an entry must match an array item exactly to get a size.
     */
    List<String> AllBooksList = new ArrayList<>();

    public BookMark_Adapter(Context context, List<String> mList) {
        this.context = context;
        this.mList = mList;
        // Filled once per adapter, so lookups against it cost no resource access later.
        AllBooksList.addAll(Arrays.asList(context.getResources().getStringArray(R.array.My_Vu_Books)));
    }

    //File sizes, indexed in the same order as the My_Vu_Books array
    String[] VuBooksSize = {
            "1.1 MB",
            " 2.7 MB",
            " 14.3 MB",
            " 14.9 MB",
            " 46 MB",
            " 29.3 MB",
            " 1.6 MB",
            " 13.3 MB",
            " 4.4 MB",
            " 13.9 MB",
            " 15.6 MB",
            " 1.4 MB",
            " 10.4 MB",
            " 2.4 MB",
            " 8.4 MB",
            " 817 KB",
            " 3.8 MB",
            " 4.1 MB",
            " 5.7 MB",
            " 13.3 MB",
            " 1.1 MB",
            " 22.1 MB",
            " 13.9 MB",
            " 7.7 MB",
            " 3.2 MB",
            " 6.4 MB",
            " 2.7 MB",
            " 1.1 MB",
            " 11.2 MB",
            " 15.6 MB",
            " 5.4 MB",
            " 2.4 MB",
            " 4.7 MB",
            " 5.3 MB",
            " 1.3 MB",
            " 4.5 MB",
            " 5.3 MB",
            " 1.3 MB",
            " 1.2 MB",
            " 8.9 MB",
            " 15.6 MB",
            " 3.7 MB",
            " 2.7 MB",
            " 1.3 MB",
            " 5.3 MB",
            " 2 MB",
            " 1.4 MB",
            " 5.2 MB",
            " 10.4 MB",
            " 5.7 MB",
            " 4.5 MB",
            " 4.7 MB",
            " 27.4 MB",
            " 1.8 MB",
            " 29.2 MB",
            " 1.3 MB",
            " 2.9 MB",
            " 22.2 MB",
            " 3.6 MB",
            " 3.8 MB",
            " 9.8 MB",
            " 11 MB",
            " 3.4 MB",
            " 9.9 MB",
            " 27.1 MB",
            " 1.3 MB",
            " 1.2 MB",
            " 1.3 MB",
            " 9.6 MB",
            " 7.1 MB",
            " 4.9 MB",
            " 11.1 MB",
            "1.4 MB",
            "428 KB",
            " 1.2 MB",
            " 1.1 MB",
            " 1.9 MB",
            " 1.5 MB",
            " 808 KB",
            " 1.9 MB",
            " 608 KB",
            " 1.5 MB",
            " 729 KB",
            " 616 KB",
            " 2.1 MB",
            " 2 MB",
            " 1.7 MB",
            " 10.3 MB",
            " 774 KB",
            " 7.9 MB",
            " 1 MB",
            " 2.2 MB",
            " 659 KB",
            " 1.2 MB",
            " 4.1 MB",
            " 573 KB",
            " 13 MB",
            " 4 MB",
            " 2.9 MB",
            " 918 KB",
            " 4.5 MB",
            " 956 KB",
            " 836 KB",
            " 658 KB",
            " 1.6 MB",
            " 671 KB",
            " 268 KB",
            " 602 KB",
            " 613 KB",
            " 1.6 MB",
            " 2.3 MB",
            " 511 KB",
            " 1.3 MB",
            " 455 KB",
            " 403 KB",
            " 527 KB",
            " 420 KB",
            " 290 KB",
            " 838 KB",
            " 774 KB",
            " 4.3 MB",
            " 842 KB",
            " 874 KB",
            " 9 MB",
            " 3.9 MB",
            " 522 KB",
            " 1.9 MB",
            " 3.9 MB",
            " 1.5 MB",
            " 867 KB",
            " 1.8 MB",
            " 1.2 MB",
            " 2.1 MB",
            " 3.5 MB",
            " 1.3 MB",
            " 2.4 MB",
            " 1.6 MB",
            " 4.1 MB",
            " 1.9 MB",
            " 669 KB",
            " 1.3 MB",
            " 1.7 MB",
            " 628 KB",
            " 1.3 MB",
            " 1 MB",
            " 1.7 MB",
            " 814 KB",
            " 912 KB",
            " 2.1 MB",
            " 1.7 MB",
            " 3.1 MB",
            " 1.8 MB",
            " 5.4 MB",
            " 739 KB",
            " 1.1 MB",
            " 425 KB",
            " 1.4 MB",
            " 617 KB",
            " 1.2 MB",
            " 3.2 MB",
            " 662 KB",
            " 3 MB",
            " 38.7 MB",
            " 2.8 MB",
            " 4.3 MB",
            " 2.1 MB",
            " 5.5 MB",
            " 4.8 MB",
            " 3.8 MB",
            " 3.4 MB",
            " 1.1 MB",
            " 2.7 MB",
            " 684 KB",
            " 907 KB",
            " 4.9 MB",
            " 4 MB",
            " 494 KB",
            " 390 KB",
            " 1.6 MB",
            " 2.2 MB",
            " 1.2 MB",
            " 1.9 MB",
            " 1.6 MB",
            " 1 MB",
            " 1.1 MB",
            " 682 KB",
            " 2.6 MB",
            " 2.5 MB",
            " 841 KB",
            " 8.3 MB",
            " 646 KB",
            " 1.2 MB",
            " 2.1 MB",
            " 676 KB",
            " 1.3 MB",
            " 7 MB",
            " 1.6 MB",
            " 1.9 MB",
            " 1.3 MB",
            " 1.3 MB",
            " 1.1 MB",
            " 450 KB",
            " 2.6 MB",
            " 1.8 MB",
            " 15 MB",
            " 1.2 MB",
            " 2.7 MB",
            " 8.9 MB",
            " 161.4 MB",
            " 8 MB",
            " 18.4 MB"
    };

    /**
     * Matched against the code part of an entry. CS101_old and CS101_new are not listed, so both
     * CS101 editions download as .pdf.
     */
    String[] Only_Download_Book = {  //Books that can only be downloaded (as zip), not read in the app
            "CS204",
            "CS701",
            "CS703",
            "CS704",
            "CS706",
            "CS707",
            "CS708",
            "CS709",
            "CS710",
            "CS716",
            "CS718",
            "CS723",
            "CS724",
            "CS726",
            "MKT711",
            "MKT730",
            "PAK302",
            "ZOO503",
    };

    @Override
    public int getCount() {
        // One row per entry in the shared list; an empty list shows no rows.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows read mList directly in getView, so no item object is handed out here.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The id is always 0, so this list provides no per-row ids.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Inflates a new row on every call and ignores the passed-in view, so each row's listeners
        // capture only their own position.
        View mView = LayoutInflater.from(context).inflate(R.layout.custom_book_list, viewGroup, false);

        TextView titleText = mView.findViewById(R.id.Title_txt);

        // Entries must contain a hyphen with one character before it: for "CS101 - Intro",
        // indexOf('-') is 6 and substring(0, 5) gives "CS101". Without a hyphen the end index
        // becomes -2 and substring throws.
        final String BookName = mList.get(position);
        titleText.setText(mList.get(position));
        final ImageButton imageBtn = mView.findViewById(R.id.markBtn);
        Button readBtn = mView.findViewById(R.id.btn_read);

        //Hide the Read button of download-only books
        String mBook_Code = mList.get(position).substring(0, BookName.indexOf('-') - 1);
        // The loop scans every listed code. A match hides only the Read button, so details,
        // bookmark and download stay available.
        for (String code : Only_Download_Book) {
            if (mBook_Code.equals(code)) {
                readBtn.setVisibility(View.GONE);
            }
        }

        //now code is checking that if this book is bookmarked then it should be bookMarked
        // Bookmarks live in the "Marks" preferences as one boolean per book code. A missing key
        // reads as false, meaning not bookmarked.
        SharedPreferences prefs = context.getSharedPreferences("Marks", Context.MODE_PRIVATE);
        String bookCode = mList.get(position).substring(0, BookName.indexOf('-') - 1);
        // A true value switches the icon to the filled bookmark; otherwise the layout's own icon
        // stays.
        boolean isBookMark = prefs.getBoolean(bookCode, false);
        if (isBookMark) {
            imageBtn.setImageResource(R.drawable.ic_baseline_bookmark_20);
        }

        imageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The code is parsed again at click time from the same entry, so it matches the
                // key read when the row was drawn.
                String bookCode = mList.get(position).substring(0, BookName.indexOf('-') - 1);
                SharedPreferences prefs = context.getSharedPreferences("Marks", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Shows the 24 icon and stores false, so this button only ever clears a bookmark;
                // nothing here sets one to true.
                imageBtn.setImageResource(R.drawable.ic_baseline_bookmark_24);
                editor.putBoolean(bookCode, false);
                // apply writes in the background, and the refresh calls below still run straight
                // after it.
                editor.apply();

                //notify list to update
                Handouts.BookListAdapter(context);
                BookMarks.MarkList_Adapter(context);
                BookMarks.getBookMarkList(context);
                notifyDataSetChanged();

                Toast.makeText(context, bookCode + " has UnBookMark", Toast.LENGTH_SHORT).show();
            }
        });

        Button btn_read_book = mView.findViewById(R.id.btn_bookDetail);

        //Show the book's detail screen
        btn_read_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code ends one character before the hyphen, and the title starts right after
                // it, so "CS101 - Intro" gives "CS101" and " Intro" with its leading space.
                String bookCode = mList.get(position).substring(0, BookName.indexOf('-') - 1);
                String bookTitle = mList.get(position).substring(BookName.indexOf('-') + 1);

                // Book_Detail receives the code and title as the extras BookCode and BookTitle.
                Intent detialIntent = new Intent(context, Book_Detail.class);
                detialIntent.putExtra("BookCode", bookCode);
                detialIntent.putExtra("BookTitle", bookTitle);
                context.startActivity(detialIntent);
            }
        });

        readBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //checking the internet connection
                // Only Wi-Fi and mobile data in the CONNECTED state count as online. Any other
                // transport leads to the error toast.
                if (InternetConnected.isConnected(context)) {

                    // Parsed only after the connection check passes, so the offline path never
                    // touches the entry text.
                    String book_code = mList.get(position).substring(0, BookName.indexOf('-') - 1);

                    // Only CS101 opens the edition dialog; any other code goes straight to
                    // ShowReadBook.
                    if (book_code.equals("CS101")) {
                        //CS101 has an old and a new edition, let the user choose
                        Toast.makeText(context, "CS101", Toast.LENGTH_SHORT).show();

                        final Dialog mDialg = new Dialog(context);
                        mDialg.setContentView(R.layout.select_book_dialog);
                        //Make the background Transparent
                        mDialg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // A full-screen window with a transparent background leaves the dialog
                        // layout's own shape visible over the list.
                        mDialg.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        mDialg.getWindow().setWindowAnimations(R.style.My_Detail_Dialog);
                        mDialg.show();

                        RadioButton oldBook = mDialg.findViewById(R.id.old_book);
                        RadioButton newBook = mDialg.findViewById(R.id.new_book);

                        Button downBtn = mDialg.findViewById(R.id.choseBookBtn);
                        downBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The new edition is checked first. If neither radio button is
                                // checked, nothing opens and the dialog still closes.
                                if (newBook.isChecked()) {
                                    ShowReadBook("CS101_new");
                                } else if (oldBook.isChecked()) {
                                    ShowReadBook("CS101_old");
                                }
                                mDialg.dismiss();
                            }
                        });

                    } else {
                        // Passes the plain code, which must equal a book_code value in the
                        // database for the reader to open.
                        ShowReadBook(book_code);
                    }
                } else {
                    // Offline clicks end here with a toast, and no dialog or query is started.
                    Toast.makeText(context, "Something goes wrong.\nCheck your connection and try again", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //showing the Dialog for download book
        Button mDownBtn = mView.findViewById(R.id.btn_Download);
        mDownBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every click, so settings from an earlier click do not
                // carry over.
                final Dialog mDialg = new Dialog(context);
                mDialg.setContentView(R.layout.download_dialog);
                //Make the background Transparent
                mDialg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mDialg.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                mDialg.getWindow().setWindowAnimations(R.style.MyDownloadDialog);

                TextView file_size = mDialg.findViewById(R.id.file_size);

                // contains and indexOf both compare whole entry strings. For the third item of
                // My_Vu_Books the index is 2, giving "Size :  14.3 MB" because the stored size
                // keeps its leading space.
                if (AllBooksList.contains(mList.get(position))) {
                    int index_of_book = AllBooksList.indexOf(mList.get(position));
                    // VuBooksSize must have at least as many entries as My_Vu_Books, or a late
                    // index falls past the end of the array.
                    file_size.setText("Size : " + VuBooksSize[index_of_book]);
                } else {
                    // Entries missing from the catalogue hide the size line instead of showing an
                    // empty one.
                    file_size.setVisibility(View.GONE);
                }

                //This button only closes the dialog
                Button downBtn = mDialg.findViewById(R.id.btn_download);
                downBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialg.dismiss();

                    }
                });

                final TextView dialog_txt = mDialg.findViewById(R.id.dialog_txt);
                // Same code parsing as the other buttons, captured final for the open listener
                // below.
                final String mBookCode = mList.get(position).substring(0, BookName.indexOf('-') - 1);

                // The label shows the name of the file the download will produce, using the same
                // zip rule as DownloadPdf.
                if (ArrayUtils.contains(Only_Download_Book, mBookCode)) {
                    dialog_txt.setText(mBookCode + ".zip");
                } else {
                    dialog_txt.setText(mBookCode + ".pdf");
                }

                Button btn_open = mDialg.findViewById(R.id.btn_open);
                btn_open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The download dialog closes before the connection check, so the edition
                        // dialog or a toast never appears on top of it.
                        mDialg.dismiss();

                        //checking the internet connection
                        if (InternetConnected.isConnected(context)) {

                            // The CS101 edition choice is repeated here. The new local dialog
                            // hides the outer variable, so the dismiss inside closes only the
                            // selection dialog.
                            if (mBookCode.equals("CS101")) {
                                //CS101 has an old and a new edition, let the user choose
                                final Dialog mDialg = new Dialog(context);
                                mDialg.setContentView(R.layout.select_book_dialog);
                                //Make the background Transparent
                                mDialg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                mDialg.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                                mDialg.getWindow().setWindowAnimations(R.style.My_Detail_Dialog);
                                mDialg.show();

                                RadioButton oldBook = mDialg.findViewById(R.id.old_book);
                                RadioButton newBook = mDialg.findViewById(R.id.new_book);

                                Button downBtn = mDialg.findViewById(R.id.choseBookBtn);
                                // Relabels the shared selection layout's button, which the read
                                // path leaves with its layout text.
                                downBtn.setText("Download");
                                downBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Here the old edition is checked first; with neither
                                        // radio button checked, no download starts.
                                        if (oldBook.isChecked()) {
                                            DownloadPdf("CS101_old");
                                        } else if (newBook.isChecked()) {
                                            DownloadPdf("CS101_new");
                                        }
                                        mDialg.dismiss();
                                    }
                                });

                            } else {
                                // Other codes download directly, as .zip or .pdf depending on
                                // Only_Download_Book.
                                DownloadPdf(mBookCode);
                            }
                        } else {
                            Toast.makeText(context, "Something goes wrong.\nCheck your connection and try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Shown only after every view and listener is in place.
                mDialg.show();

            }
        });

        notifyDataSetChanged();

        return mView;
    }

    //*****Open the book in the reader
    public void ShowReadBook(String book_code) {
        //bookcode is the name of book on which user has been onclicked
        Intent read_activity = new Intent(context, ReadBook.class);
        // The reader gets the code itself, or the CS101 edition variant, as BookName; Book_Url is
        // added only after the lookup returns.
        read_activity.putExtra("BookName", book_code);

        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference databaseReference = firebaseDatabase.getReference("VuBooksCodes");

        // Selects children whose book_code equals the code exactly. A single-value listener fires
        // once and is then removed, so later database changes do not reopen the reader.
        Query mquery = databaseReference.orderByChild("book_code").equalTo(book_code);
        mquery.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Each matching child starts the reader with the same intent, and its Book_Url is
                // overwritten per match. No match starts nothing and shows no message.
                for (DataSnapshot ds : snapshot.getChildren()) {
                    String bookUrl = ds.child("drive_link").getValue().toString();
                    read_activity.putExtra("Book_Url", bookUrl);
                    context.startActivity(read_activity);
                }
            }

            // A failed lookup shows the connection toast.
            @Override
            public void onCancelled(DatabaseError error) {
                Toast.makeText(context, "Something goes wrong.\nCheck your connection and try again", Toast.LENGTH_SHORT).show();
            }
        });

    }

    //******Pdf downloading code
    public void DownloadPdf(String mBookCode) {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference databaseReference = firebaseDatabase.getReference("VuBooksCodes");

        // Same exact-match lookup as ShowReadBook, so a code opens and downloads from the same
        // drive_link.
        Query mquery = databaseReference.orderByChild("book_code").equalTo(mBookCode);
        mquery.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot ds : snapshot.getChildren()) {
                    mPdf_Url = ds.child("drive_link").getValue().toString();
                    // The full code is checked, so "CS101_old" is not in the zip list and gets
                    // ".pdf", while "CS204" gets ".zip".
                    if (ArrayUtils.contains(Only_Download_Book, mBookCode)) {
                        //The book is in zip format
                        PdfDownload.mFileDownloader(context, mPdf_Url, mBookCode, ".zip", "Books", "noReference");
                    } else {
                        // Files go into the "Books" target, named by the code plus the chosen
                        // extension.
                        PdfDownload.mFileDownloader(context, mPdf_Url, mBookCode, ".pdf", "Books", "noReference");
                    }

                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Like the reader path, a cancelled query ends with the connection toast and no
                // download.
                Toast.makeText(context, "Something goes wrong.\nCheck your connection and try again", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
