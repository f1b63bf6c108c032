/*
 * Shows one book's detail screen from the "BookTitle" and "BookCode" extras of the starting
 * Intent. onCreate fills in the title and hides the read button for codes in Only_Download_Book.
 * It then shows either the content scroll view or a no-internet image. onStart and the read button
 * each run a one-shot Firebase query on "VuBooksCodes" for the records whose book_code equals the
 * code. onStart writes the match's course_content into the detail text, and the button passes its
 * drive_link to ReadBook as "Book_Url". The intent field is set in onCreate, which Android runs
 * before onStart and before any click, so both can read it.
 */
package com.teldaria.vusmartstudy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.util.ArrayUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class Book_Detail extends AppCompatActivity {

    /**
     * Kept from onCreate so that onStart and the click listeners read the same extras.
     */
    Intent intent;
    TextView Book_title_txt,Book_Course_Contents,Book_Course_Contents_detail;
    Button goBack_Btn, readBook_Btn;
    ScrollView mScroll_layout;
    ImageView no_internet;

    /**
     * Codes are compared exactly and case-sensitively against the "BookCode" extra, so a listed
     * code such as "CS701" gets no read button.
     */
    String[] Only_Download_Book = new String[]{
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book__detail);
        intent = getIntent();
        getSupportActionBar().setTitle(intent.getStringExtra("BookCode"));
        Book_title_txt = findViewById(R.id.Book_title_txt);
        // A missing extra is joined in as the text "null", e.g. "null - CS204".
        Book_title_txt.setText(intent.getStringExtra("BookTitle") + " - " + intent.getStringExtra("BookCode"));
        Book_title_txt.setSelected(true);
        Book_Course_Contents = findViewById(R.id.Book_Course_Contents);
        Book_Course_Contents_detail = findViewById(R.id.Book_Course_Contents_detail);
        mScroll_layout = findViewById(R.id.mScroll_layout);
        no_internet = findViewById(R.id.no_internet);
        goBack_Btn = findViewById(R.id.goBack_Btn);
        goBack_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a new MainActivity and finishes this one, rather than only closing this
                // screen.
                Intent intent = new Intent(Book_Detail.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        readBook_Btn = findViewById(R.id.readBook_Btn);
        // Some books are only offered as downloads, not for online reading
        if(ArrayUtils.contains(Only_Download_Book, intent.getStringExtra("BookCode")))
        {
            readBook_Btn.setVisibility(View.GONE);
        }
        readBook_Btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Built before the query, so the callback only has to add the link before starting
                // it.
                Intent readActivity = new Intent(Book_Detail.this,ReadBook.class);
                readActivity.putExtra("BookName",intent.getStringExtra("BookCode"));
                DatabaseReference mReadBook = FirebaseDatabase.getInstance().getReference("VuBooksCodes");
                // Fires once with every record whose book_code equals the code, and the listener
                // is not kept after that.
                mReadBook.orderByChild("book_code").equalTo(intent.getStringExtra("BookCode")).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        for(DataSnapshot data : snapshot.getChildren())
                        {
                            // Each matching record starts ReadBook with its own drive_link, so two
                            // records with the same code would open two screens.
                            String Bk_link = data.child("drive_link").getValue().toString();
                            readActivity.putExtra("Book_Url", Bk_link);
                            startActivity(readActivity);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        Toast.makeText(Book_Detail.this, "Something goes wrong.\nCheck your connection and try again", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // Checked only here, so the view does not switch if connectivity changes while the screen
        // is open.
        if(InternetConnected.isConnected(this))
        {
            no_internet.setVisibility(View.GONE);
            mScroll_layout.setVisibility(View.VISIBLE);
        }
        else
        {
            no_internet.setVisibility(View.VISIBLE);
            mScroll_layout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the contents are queried again when the user comes back from
        // ReadBook.
        DatabaseReference mref = FirebaseDatabase.getInstance().getReference("VuBooksCodes");
        mref.orderByChild("book_code").equalTo(intent.getStringExtra("BookCode")).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for(DataSnapshot data : snapshot.getChildren())
                {
                    String book_course_contents = data.child("course_content").getValue().toString();
                    // An empty course_content shows "Not Available" in the parsed colour, whose
                    // leading "FF" alpha makes it fully opaque.
                    if(book_course_contents.isEmpty())
                    {
                        Book_Course_Contents_detail.setText("Not Available");
                        Book_Course_Contents_detail.setTextColor(Color.parseColor("#FFDA1010"));
                    }
                    else
                    {
                        Book_Course_Contents_detail.setText(book_course_contents);
                        // Real contents are aligned to the start edge, while the placeholder keeps
                        // the gravity set by the layout.
                        Book_Course_Contents_detail.setGravity(Gravity.START);
                    }
                }
            }

            // A failed query leaves the detail text as the layout set it.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
}
