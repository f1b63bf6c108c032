/*
 * Builds a list of final-term archive entries for a ListView by pairing hardcoded file names,
 * sizes and identifiers with display names from a string-array resource. The three private source
 * arrays are parallel: index j in each describes the same archive. onStart copies entries into the
 * three Full arrays at that same index whenever a resource entry's course code matches the file's
 * prefix. onCreateView inflates the layout and hands the Full arrays, plus fixed labels, to
 * My_ListView_Adapter.
 */
package com.teldaria.vusmartstudy.pastpaper.finalterms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.teldaria.vusmartstudy.R;
import com.teldaria.vusmartstudy.pastpaper.finalterms.ListAdapter.My_ListView_Adapter;

public class Finalterm_WaqarSiddhu extends Fragment {
    private ListView listView;
    /**
     * Filled from R.array.VU_Full_BooksCodes in onStart. Each entry needs a '-' with one character
     * before it to drop, because onStart slices up to indexOf('-') - 1.
     */
    String[] M_BookCodeList;
    /**
     * The text before the first '-' is the course code matched in onStart, and the position here
     * fixes the position used in the size and identifier arrays.
     */
    private final String[] finalTerm_File = new String[]{
            "CS101-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "CS201-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "cs301-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "CS302-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "CS304-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "CS401-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "CS402-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "cs403-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "CS408-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "CS410-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "cs501-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "CS502-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "cs504-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "cs507-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "cs601-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "cs609-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "cs614-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "cs615-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "ECO401-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "ECO402-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "ENG101-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "ENG201-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "ENG301-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "FIN622-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "ISL201-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "MCM101-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "MCM304-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "MCM431-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "MGT101-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "MGT201-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "MGT211-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "MGT301-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "MGT411-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "MGT501-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "MGT502-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "MGT503-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "MGT602-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "MGT603-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "MGT613-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "MTH202-Final-term-Solved-MCQs-with-Reference-by-Ahmed-Rafiq.zip",
            "MTH301-Finalterm-Solved-MCQs-with-Reference-by-Ahmed-Rafiq.zip",
            "MTH401-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "MTH501-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "MTH601-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "MTH603-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "PHY301-Finalterm-Mega-File-with-Reference-by-Ahmed-Rafiq.zip",
            "STA301-Finalterm-Solved-Papers-with-Reference-by-Ahmed-Rafiq.zip",
    };
    /**
     * Holds 47 entries like the file names, so index j here describes finalTerm_File[j].
     */
    private final String[] finalTerm_File_Size = new String[]{
            "41.3 MB", " 58.3 MB", " 47.7 MB", " 12.7 MB", " 77.9 MB", " 88.3 MB", " 33.7 MB", " 41.9 MB", " 5.4 MB", " 13.6 MB",
            " 19.7 MB", " 19 MB", " 29.4 MB", " 5.4 MB", " 72.5 MB", " 9.2 MB", " 26 MB", " 5.3 MB", " 47 MB", " 2.9 MB", " 34 MB",
            " 42.2 MB", " 16.2 MB", " 6.6 MB", " 5.9 MB", " 6.2 MB", " 7.4 MB", " 7.1 MB", " 46.9 MB", " 23.1 MB", " 27.8 MB", " 35.4 MB",
            " 6.5 MB", " 18.5 MB", " 2.7 MB", " 19.2 MB", " 6.1 MB", " 3 MB", " 6.4 MB", " 14.6 MB", " 29.3 MB", " 25.2 MB", " 27.8 MB",
            " 2.2 MB", " 6.5 MB", " 14.3 MB", " 29 MB"
    };
    /**
     * Passed to the adapter as its link argument; it holds 47 entries and lines up by index with
     * finalTerm_File.
     */
    private final String[] FinalTerm_File_DownloadLinks = new String[]{
            "1hkX9eHIOhuJhj5D4QE5raBRsbfWcjowc",
            "1esoIgMBui2GTLYwKg9eIBfB_f8wt4ik9",
            "1QGcK46HauLOkEFoUqaJB_NxnS_6uolvy",
            "16DekC1sjlxB1cJaGgCHkq_aKSk9gxgKP",
            "188QC8r99svtoyFvgIWDvDKwbaSgLJ90Y",
            "1V4idVC2DEkfu8WUwHPrvu8fnJ_1DlJTO",
            "1fctTGu7t0Wo2Wr6Zb8fRhs1fAbIVII7y",
            "1ihuTnfCZNk1zgXlX6An1uQr-faep2L5V",
            "1_O0Tx-nF6Ql6CbSjFzvL_7NNoj6UwoV2",
            "1N596tXn5MszljXyDN6HzsJ3lMIse-1CA",
            "1w4zg4ZVSuS_fO8J6HFVVF6JwdM7wHrcz",
            "1VrBIRfR6lcn7PVmLe0REz9YkpH8e3zc1",
            "1jiUM3nXaK5D2OEj25SmtsWj_GhpOtOup",
            "1mXnTXabnc24ca-cTJTGco5wYDwSCDWC3",
            "1784Zg-bPbjXtLF5Fq0gyk7-OrAWNsNS-",
            "1B73cVu19-3S2ip0Q_2Lz5DOQM7sIZZLt",
            "17kVG-7wjFahOwJ5SIDdLdE0BIOC-Fu2j",
            "1AgaWNm5HwCb5r0xjZ4_g4_uBxhxc-9xg",
            "1Fe0QW3JK6hjADhykyBuS81KvbX13Nj32",
            "1VdVzmSOdl7mSKlTxjqeavdj6RgnGQxxP",
            "1WGtxEZVq3G0xQJ50fBiLPCvetCSd0PuF",
            "1IHkcFJ-WqZhSO2RqZygUqgeJQZaJmcWP",
            "1eEAyPnGsL8-8kFJz5ysYZ1QYjYew5OPF",
            "13yiJndwX59WpPiWZ3PDhMrz67RGomhRC",
            "1hZbdMFXCbqtCcFnwjfzjOWtvWdDIaE2m",
            "1QisGWKRkKOdkyV7Bd2osfUJeVgkKPTaK",
            "1nPJ84fso4fE0JpLBQ1GVx-F01eBxaZ8z",
            "1wJxy33FacpsUopJjXsr4GAqBTEIQHgJW",
            "1pJOGgkjncDhMiX4Qc9R2z_V2Iyf1wS55",
            "1m42YxCKfQ1KdvY0RLV36kSzLK11HjOxo",
            "1tuITx2LcWAAb4BhpTiXjubLVDGXswZrs",
            "1mzs63yr_b5-Pkq6ioQCiiLQG0Eo1ms9b",
            "1YXXm7WHWun8QWwSTNu3jtn1sROXL0vSl",
            "1eWN_qDrSgAQuX5PNcolRoRo-D7VLnUGh",
            "1ZGsce40EHv-h3Qsj5pQ44VkQ16pf37Su",
            "1iNdF_NW1V256zUUcSO6C6wlG5GEyMnKI",
            "1PmUBWF2XSsJYmvsGRtQMx5Fsuyt4Voqm",
            "1E2wlLKTAB18QGsPqGCbiUiSenymB7mZm",
            "1gtuyE0iL13yU_o4CyaqMrzeUVoHG9_98",
            "1J37YSebW3xzsrb6L9zfRbwYI4jM3eI7J",
            "1QP7mEKr4dulOd4JrR4NbPaYDZmtBIY4b",
            "1yY7RpDL0uTqemApt8KZl60CnB163f2vV",
            "1lImmFOav7RTq00ndvdIzmKiNvoyh3y7T",
            "1Plu5BM1yprrAEctHKFf2RHJvh4sD4FlH",
            "18N32Qe3NpgwfPV5yp5rkz9189_C15KG8",
            "1hwFwyFC9M-g8j2m5xVKc3tssTTIz0kZs",
            "1nl2Z1GL-8heLMtctNv3YD3bJybtLoFjZ"
    };
    /**
     * Fixed label passed to the adapter as its fourth argument, shared by every row.
     */
    String FileName ="Reference By Ahmed Rafiq";
    /**
     * Sized from the source arrays so index j lines up. Slots are written only in onStart and stay
     * null for any file that no resource code matches.
     */
    String[] FullPastPaperBookName = new String[finalTerm_File.length];
    String[] FullPastPaperBookSize = new String[finalTerm_File_Size.length];
    String[] FullPastPaperBookLink = new String[FinalTerm_File_DownloadLinks.length];

    @Override
    public void onStart() {
        super.onStart();
        // Reloaded on every onStart, so returning to the fragment repeats the matching and
        // rewrites the same slots with the same values.
        M_BookCodeList = getResources().getStringArray(R.array.VU_Full_BooksCodes);
        //Compare the Book Code List with file name and add value to Full Lists
        for(int i=0;i<M_BookCodeList.length;i++){
            // Cuts one extra character before the '-'. For an entry like "CS101 - Title", indexOf
            // gives 6, substring(0, 5) gives "CS101", and lowercasing gives "cs101". An entry with
            // no '-' makes indexOf return -1, and substring(0, -2) throws
            // StringIndexOutOfBoundsException.
            String BookCode = M_BookCodeList[i].substring(0, M_BookCodeList[i].indexOf('-')-1).toLowerCase();

            for (int j=0;j<finalTerm_File.length;j++){
                // Keeps the prefix up to the first '-' without trimming, so "cs301-Finalterm..."
                // gives "cs301". Lowercasing both sides lets mixed-case prefixes such as "CS101"
                // and "cs301" match.
                String FileString = finalTerm_File[j].substring(0,finalTerm_File[j].indexOf('-')).toLowerCase();
                // Every file is checked against every code. If two resource entries share a code,
                // the later one overwrites slot j.
                if(BookCode.equals(FileString)){
                    // The row title is the full resource text rather than the file name, while
                    // size and identifier come from the same index j of the source arrays.
                    FullPastPaperBookName[j] = M_BookCodeList[i];
                    FullPastPaperBookSize[j]=finalTerm_File_Size[j];
                    FullPastPaperBookLink[j]=FinalTerm_File_DownloadLinks[j];
                }
            }
        }
    }

    /**
     * In the Fragment lifecycle onCreateView runs before onStart. The Full arrays are therefore
     * passed here before onStart has written into them, and onStart later fills those same array
     * objects in place.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =inflater.inflate(R.layout.fragment_finalterm_waqar_siddhu, container, false);
        listView = view.findViewById(R.id.Waqar_ListView);
        // Arguments are positional: names, sizes, the shared label, identifiers, then a ".zip"
        // extension and two fixed string tags. Their order must match the adapter's constructor.
        My_ListView_Adapter my_listView_adapter = new My_ListView_Adapter(getContext(), FullPastPaperBookName, FullPastPaperBookSize, FileName, FullPastPaperBookLink, ".zip","Ahmed","FinalTerm");
        listView.setAdapter(my_listView_adapter);
        return view;
    }
}
