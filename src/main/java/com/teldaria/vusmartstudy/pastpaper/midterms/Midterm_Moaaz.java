/*
 * Lists a fixed set of midterm .rar archives in a ListView and pairs each one with a full course
 * title from the VU_Full_BooksCodes string array. onStart compares each title's code with the code
 * prefix of every file name. On a match it copies the title, size and link into the slot with that
 * file's index, and slots with no match stay null. The fragment lifecycle calls onCreateView
 * before onStart, so the adapter receives these arrays before onStart fills them in place.
 */
package com.teldaria.vusmartstudy.pastpaper.midterms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.teldaria.vusmartstudy.R;
import com.teldaria.vusmartstudy.pastpaper.midterms.Adapters.ListView_Adapter;

public class Midterm_Moaaz extends Fragment {
    /**
     * File names, sizes and link identifiers are parallel arrays, so index j in each describes the
     * same file. Add or remove an entry at the same position in all three.
     */
    private final String[] BookName = new String[]{"CS101-MIDTERM-by-Adeel.rar","CS201-midTerm-Solved-by-Adeel.rar","CS301-midTerm-Solved-by-Adeel.rar","CS302-midTerm-Solved-by-Adeel.rar","CS304-midTerm-Solved-by-Adeel.rar","CS401-midTerm-Solved-by-Adeel.rar","CS402-midTerm-Solved-by-Adeel.rar","CS501-midterm-sovled-by-adeelVU-Assistance.rar","CS502-midterm-solved-by-adeel.rar","CS504-midTerm-Solved-by-Adeel.rar","CS506-midTerm-Solved-by-Adeel.rar","CS601-midTerm-Solved-by-Adeel.rar","CS602-midterm-solved-by-adeel.rar","CS604-midTerm-Solved-by-Adeel.rar","CS605-midTerm-Solved-by-Adeel.rar","CS606-midterm-solved-by-adeel.rar","CS607-midTerm-Solved-by-Adeel.rar","CS609-midTerm-Solved-by-Adeel.rar","CS610-midTerm-Solved-by-Adeel.rar","CS614-midTerm-Solved-by-Adeel.rar","ENG101-midterm-solved-by-adeel.rar","ENG201-midterm-solved-by-adeel.rar","MTH202-midterm-solved-by-adeel.rar","MTH401-midterm-solved-by-adeel.rar","MTH603-midterm-solved-by-adeel.rar","PHY301-midterm-solved-by-adeel.rar","STA301-midterm-solved-by-adeel.rar"};
    private final String[] BookSize = new String[]{"3.4 MB"," 2.4 MB"," 1,023 KB"," 1.5 MB"," 1 MB"," 824 KB"," 6 MB"," 1.6 MB"," 457 KB"," 1.2 MB"," 743 KB"," 374 KB"," 536 KB"," 3.9 MB"," 3.5 MB"," 264 KB"," 3.1 MB"," 3.5 MB"," 742 KB"," 4.2 MB"," 960 KB"," 1.9 MB"," 1.6 MB"," 3.3 MB"," 1.4 MB"," 1.2 MB"," 1.1 MB"};

    private final String[] Midterm_DownloadLink = new String[]{"1tzMVZYz2UNHT19eVfd4KitH5CiPGQRFQ","1rtfziz3B0gpptd2vNy72xXOImlxtVxef","1M621dGjr5k9avi2EgkiiQKi5oC3Ih31F","1Iw52POFPdxzjfvOlA0361DXAhGnnbwIa","1eD3kmDF57pYLCkRyGSE6OnV3WuqMWKLP","1Cwdu8xgst7HLDWNRcMwrF5CPHWxdwXhP","1GHBuW49BSl18XIypCccbDnV23KEvyhB_","1KNNdu-ZqxWVseKKtN2hGwK910xpzRA3J","1WN4beraBJpbDZlSRoh5xq8gMAnVFoiUz","1WpJY72y2mjTbXo_vD2ABu7g_MJolK2SH","1_AWvX8BPjNpDfo8nGcmbiWkUx2_Ene70","1kMwhYe1-ntifaiK6rhOoefqsg0N9P05f","1p1-2YBTxlHpHuwVtQ1yrCmNR-wllnNye","1FXQsgUSrPg-SsYmnADfQV6J990zl_ewK","1KK9Q3NoEeZN9HBtrbD7EslxOHZfQ2TDb","15jdckQrppQV4L9SJZ93U8laH5hZBEcZ9","1GSsQEpuX1cxHyAmifTXSrXUZlbkZRXyg","1ABuz8c1ofV34-stBUsU9_eluNCDlX1Fz","1s79M-1qZgZoLxehr0vJk8v9ZF_iRpAhZ","1WvF8eqpANNP5JpYhiUeGf8CAe4jdohsK","1tswCP827eghTeNO6WHIPYIpD83JzmQgO","1ZBTAWkH3pcwDyr3YKkGqPQtu8efsCEYN","1jd_Lpog2rHec2_TlbEREWI83FwvS9vSz","1WUdk4Vol7RQ_kVwiVZTYNh2DATQiAh8D","1VuT0x9FOM9V-GZlkOHgGFWHgO4JC1z6i","11Gmq9Z8bTJqlSvgFWMKtBjjHnp3qEmhh","1Px5x8vFOacxfO3KV6YRQLITLCgNHMEKJ"};

    /**
     * A single string passed to the adapter, not one per file.
     */
    String FileName = "Reference By Adeel";
    /**
     * Sized from the source arrays, so slot j always lines up with BookName[j]. A slot stays null
     * when no resource entry has that file's code.
     */
    String[] FullPastPaperBookName = new String[BookName.length];
    String[] FullPastPaperBookSize = new String[BookSize.length];
    String[] FullPastPaperBookLink = new String[Midterm_DownloadLink.length];
    private ListView listView;
    /**
     * Reloaded from resources on every onStart, before the loops read it.
     */
    String[] M_BookCodeList;
    public Midterm_Moaaz() {
    }

    /**
     * Runs after onCreateView and again each time the fragment starts. Each pass writes the same
     * values into the same slots, so repeating it changes nothing.
     */
    @Override
    public void onStart() {
        super.onStart();
        //here retrieve books name and code from array of Strings
        M_BookCodeList = getResources().getStringArray(R.array.VU_Full_BooksCodes);
        String CutBookCode;
        for(int i = 0; i < M_BookCodeList.length; i++) {
            // Cuts off the dash and the one character before it, so an entry such as "CS101 -X"
            // gives "CS101". Each entry needs a '-' at index 1 or later, otherwise the end index
            // is negative and substring throws.
            CutBookCode = M_BookCodeList[i].substring(0, M_BookCodeList[i].indexOf('-')-1);
            for(int j = 0; j< BookName.length; j++) {
                // The file's code is everything before its first dash, so "CS101-MIDTERM-…" gives
                // "CS101". The match is exact and case-sensitive. If two resource entries share a
                // code, the later one ends up in slot j.
                if (CutBookCode.equals(BookName[j].substring(0, BookName[j].indexOf('-')))){
                    FullPastPaperBookName[j] = M_BookCodeList[i];
                    FullPastPaperBookSize[j] = BookSize[j];
                    FullPastPaperBookLink[j] = Midterm_DownloadLink[j];
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_midterm_moaaz, container, false);
        listView = view.findViewById(R.id.Moaaz_ListView);
        // Passes the ".rar" extension and two label strings along with the arrays. The name and
        // link arrays are the same objects that onStart later fills, not copies made here.
        ListView_Adapter adapter = new ListView_Adapter(getContext(), FullPastPaperBookName, BookSize, FileName, FullPastPaperBookLink, ".rar", "Adeel","Midterm");
        listView.setAdapter(adapter);
        return view;
    }
}
