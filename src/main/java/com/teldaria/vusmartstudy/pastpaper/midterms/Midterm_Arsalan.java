/*
 * Lists one set of midterm MCQ papers. Three parallel constant arrays hold each paper's file name,
 * size label and link identifier by index. onStart matches each paper's course code against a
 * resource list of full book names and copies the matched name, size and link into the Full arrays
 * at that paper's index. onCreateView gives those arrays, with fixed file-name, extension and type
 * strings, to ListView_Adapter.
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

public class Midterm_Arsalan extends Fragment {
    /**
     * Each file name begins with a course code that ends at the first '-', which onStart uses for
     * matching. The order here sets the row order and must line up with the size and link arrays.
     */
    private final String[] Midterm_A_Papers = {"CS001-MidTerm-MCQs-With-Reference-Solved-By-Rowan.pdf",
            "CS101-MidTerm-MCQs-With-Reference-Solved-By-Rowan.pdf",
            "CS202-MidTerm-MCQs-With-Reference-Solved-By-Rowan-1.pdf",
            "CS310-MidTerm-MCQs-With-Reference-Solved-By-Rowan.pdf",
            "CS408-MidTerm-MCQs-With-Refrence-Solved-By-Rowan.pdf",
            "CS411-midterm-mcqs-with-reference-solved-by-rowan.pdf",
            "CS501-MidTerm-MCQs-With-Reference-Solved-By-Rowan.pdf",
            "CS507-MidTerm-MCQs-With-Reference-Solved-By-Rowan.pdf",
            "CS508-MidTerm-MCQs-With-Reference-Solved-By-Rowan.pdf",
            "CS510-MidTerm-MCQs-With-Reference-Solved-By-Rowan.pdf",
            "CS602-MidTerm-MCQs-With-Reference-Solved-By-Rowan.pdf",
            "CS605-MidTerm-MCQs-With-Reference-Solved-By-Rowan.pdf",
            "CS606-MidTerm-MCQs-With-Reference-Solved-By-Rowan.pdf",
            "CS607-MidTerm-MCQs-With-Reference-Solved-By-Rowan.pdf",
            "CS614-MidTerm-MCQs-With-Reference-Solved-By-Rowan.pdf",
            "CS615-MidTerm-MCQs-With-Reference-Solved-By-Rowan.pdf",
            "IT430-MidTerm-MCQs-With-Reference-Solved-By-Rowan.pdf",
            "STA301-MidTerm-MCQs-With-Reference-Solved-By-Rowan.pdf"};

    private final String [] Midterm_A_Sizes =
            {"826 KB", " 1.8 MB", " 37 KB", " 478 KB", " 3.4 MB", " 4.6 MB", " 609 KB",
                    " 877 KB", " 1.1 MB", " 372 KB", " 751 KB", " 931 KB", " 778 KB", " 375 KB",
                    " 1.3 MB", " 855 KB", " 1 MB", " 1.1 MB"};

    /**
     * These are link identifiers, not URLs, one per paper in the same order.
     */
    private final  String [] Midterm_DownloadLink = {
            "1YFZBrpZ8Wx-fGYx3v3XWd4pJ87LFBC4g",
            "1REP169SS81mk7P1RALEyuq6tx247G6t_",
            "1AylTE9iApNFYTiaZBiDVl7bYVPiKE3aB",
            "17DMypGPB1-vNofMgW0Z7GvQPQckuZupY",
            "1C3_IyJQFu12wBD7YD6ZnUKSCgzIg4ARW",
            "1k-umjOPrrvtn5EPphbwELqov9ErzthTK",
            "1AZHzaPN6bfVu5DSJCcfCvFss-5DJbiO7",
            "1Ev1yNrDRu90GT6oF0-AaQ27b9TVL2BHh",
            "15ar6pDPfebahWWqk6EVQ2Q7tL9KQND2G",
            "1UMBfaVjl3uX4oZJP2Pm2IKWrr65mwHth",
            "1hOXsZ2SxQ_H9fNTKGUV4xemRj2kq2SdM",
            "1YcbGjG6bd9Ts4TGNrdcBIXUOXiGEhUj4",
            "1HAirM-y1elc-YwK7DKIWCEhZHV1kKgY8",
            "1nAPbcw9Zb5Dd48oHX5rY0PBC_qqr1h01",
            "1Q17rx6re3fmGHSCrZxNQu79wzwm1AgTN",
            "1rEzV2RiXCuNkoAJszAn2X0-RLtzQjQt2",
            "19_H-rTXxv9zPKYPlpPOMVjPU8pIW_8_A",
            "1Em3O1eJkmhP258H4bW-8gDFBs0xAa4XF",};
    private ListView listView;

    public Midterm_Arsalan() {
        // Required empty public constructor
    }

    String [] M_BookCodeList;
    String FileName = "Reference By Rowan";
    /**
     * These array sizes read the lengths of the constant arrays above. That works because instance
     * fields initialize in textual order, so the constants must stay declared first.
     */
    String[] FullPastPaperBookName = new String[Midterm_A_Papers.length];
    String[] FullPastPaperBookSize = new String[Midterm_A_Sizes.length];
    String [] FullPastPaperBookLink = new String[Midterm_DownloadLink.length];
    @Override
    public void onStart() {
        super.onStart();

        M_BookCodeList = getResources().getStringArray(R.array.VU_Full_BooksCodes);
        // Nested scan: each book code is compared with every paper code, so if a code appears
        // twice in the resource list, the last match is kept.
        for (int i = 0; i < M_BookCodeList.length; ++i){
            // Book entries are cut one character before the first '-', so "CS101 - Intro" gives
            // "CS101". Paper names are cut right at it, so "CS101-MidTerm-..." also gives "CS101".
            // Both sides end up as the bare code.
            String bookCode = M_BookCodeList[i].substring(0, M_BookCodeList[i].indexOf('-') - 1);
            for (int x = 0; x < Midterm_A_Papers.length; ++x) {
                String paperCode = Midterm_A_Papers[x].substring(0, Midterm_A_Papers[x].indexOf('-'));
                if (bookCode.equals(paperCode)) {
                    FullPastPaperBookName[x] = M_BookCodeList[i];
                    FullPastPaperBookSize[x] = Midterm_A_Sizes[x];
                    FullPastPaperBookLink[x] = Midterm_DownloadLink[x];
                }
            }
        }
    }

    /**
     * onCreateView runs before onStart, so the Full arrays passed here are not yet filled. onStart
     * fills these same array objects in place afterwards.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_midterm_arsalan, container, false);

        listView = view.findViewById(R.id.A_ListView);
        ListView_Adapter listViewAdapter = new ListView_Adapter(getContext(), FullPastPaperBookName,
                Midterm_A_Sizes, FileName, FullPastPaperBookLink, ".pdf", "Rowan", "Midterm");
        listView.setAdapter(listViewAdapter);


        return view;
    }
}
