/*
 * Shows a fixed set of final-term MCQ files in a list, each given a full course title from the
 * app's string resources. Three parallel arrays hold file names, sizes and download identifiers,
 * aligned by index. onStart pairs each file with the resource entry whose course code matches and
 * copies its name, size and identifier into the output arrays at the file's index. onCreateView
 * passes those output arrays to My_ListView_Adapter with a ".pdf" extension and fixed label
 * strings.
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

public class Finalterm_Arsalan extends Fragment {


    ListView listView;
    /**
     * The text before the first '-' in each name is the course code used for matching in onStart.
     */
    private final String[] finalTerm_File = {
            "CS001-FinalTerm-MCQs-With-Reference-Solved-By-Farid.pdf",
            "CS310-FinalTerm-MCQs-With-Reference-Solved-By-Farid.pdf",
            "CS408-FinalTerm-MCQs-With-Reference-Solved-By-Farid.pdf",
            "CS411-FinalTerm-MCQs-With-Reference-Solved-By-Farid.pdf",
            "CS501-FinalTerm-MCQs-With-Reference-Solved-By-Farid.pdf",
            "CS507-FinalTerm-MCQs-With-Reference-Solved-By-Farid.pdf",
            "CS508-FinalTerm-MCQs-With-Reference-Solved-By-Farid.pdf",
            "CS601-FinalTerm-MCQs-With-Reference-Solved-By-Farid.pdf",
            "CS604-FinalTerm-MCQs-With-Reference-Solved-By-Farid.pdf",
            "CS605-FinalTerm-MCQs-With-Reference-Solved-By-Farid.pdf",
            "CS606-FinalTerm-MCQs-With-Reference-Solved-By-Farid.pdf",
            "CS607-FinalTerm-MCQs-With-Reference-Solved-By-Farid.pdf",
            "CS609-FinalTerm-MCQs-With-Reference-Solved-By-Farid.pdf",
            "CS614-FinalTerm-MCQs-With-Reference-Solved-By-Farid.pdf",
            "CS615-FinalTerm-MCQs-With-Reference-Solved-By-Farid.pdf",
            "IT430-FinalTerm-MCQs-With-Reference-Solved-By-Farid.pdf",
            "STA301-FinalTerm-MCQs-With-Reference-Solved-By-Farid.pdf",

    };
    /**
     * One size per file in the same order; all three arrays hold 17 entries and must stay equal in
     * length and order.
     */
    private  final String[] finalTerm_File_Size = {
            "410 KB", " 332 KB", " 1 MB" , " 747 KB", " 755 KB", " 397 KB", " 542 KB",
            " 367 KB", " 404 KB", " 341 KB", " 1.8 MB", " 1.7 MB", " 2 MB", " 1.4 MB",
            " 441 KB", " 418 KB", " 1,014 KB",
    };
    /**
     * One identifier per file, in the same order as finalTerm_File.
     */
    private final String[] FinalTerm_File_DownloadLinks = {
            "15-OI6488NMFDHyBBaNqIor9tsvtEfo3g",
            "1BqG_IM6s1PHL-nIO_zQsY0DHpjc7y2N-",
            "1wPnpCvgBfMLi196CKPkcOSXCnVvKozY3",
            "1jFVuCvOLQuXp2py9VufJW5vJfFrPmHAG",
            "1L0xD1K8abuwOvcNG1vWvAdr7W4ggAII8",
            "19v0Iz-5lWoaTNch0aWn8SHjRXDrdXLgK",
            "13IiOoWHPsp0x9-qmN4PF_k5wSc2C_9t7",
            "1goCsdZqwvYt_pBEsrfJNT-MaLC5EaSMz",
            "1oBYchTOk8El-bS2tIRS7PhlHS4YaMfJh",
            "17TYweIQSJehlElgNP3GUSq2-Ni0L2yH4",
            "1MdedRNYrgkEfKak0c55TOU6FnD9i3H1C",
            "1y2Y-RE-KqaecrLq_u3-yatXgLnx-bUHc",
            "1Lmt9y7goes5xffaSacIEsWohw6zScaxU",
            "1H15Bqy0bVhgbh5vZjX4ahed0b1r9SzBu",
            "1MsJ1eYEeoQkLDiANQXTs5UlUerA4btk7",
            "13HZ15peeJSBf5sxvgdBlhesmr-ps_FL0",
            "1BRC7vzZNZUbd2-OdfHBM_DTt7fRSicXB",

    };
    /**
     * The three Full arrays are indexed like finalTerm_File, not like the resource list.
     */
    String[] M_BookCodeList, FullPastPaperBookName, FullPastPaperBookSize, FullPastPaperBookLink;
    String FileName = "Reference By Farid";

    public Finalterm_Arsalan() {


        // Sized to match the source arrays; every slot stays null until onStart finds a matching
        // course code.
        FullPastPaperBookName = new String[finalTerm_File.length];
        FullPastPaperBookSize = new String[finalTerm_File_Size.length];
        FullPastPaperBookLink = new String[FinalTerm_File_DownloadLinks.length];


    }


    @Override
    public void onStart() {
        super.onStart();
        M_BookCodeList = getResources().getStringArray(R.array.VU_Full_BooksCodes);
        for (int i = 0; i < M_BookCodeList.length; i++) {
            // Resource entries are shaped "CODE - title": "CS310 - Title" has '-' at 6, so
            // substring(0, 5) gives "cs310".
            String book_code = M_BookCodeList[i].substring(0, M_BookCodeList[i].indexOf('-') - 1).toLowerCase();

            for (int j = 0; j < finalTerm_File.length; j++) {
                // File names have no space before the dash: "CS310-FinalTerm..." has '-' at 5,
                // giving "cs310"; both sides are lowercased, so the match ignores case.
                String matchBook = finalTerm_File[j].substring(0, finalTerm_File[j].indexOf('-')).toLowerCase();
                if (book_code.equals(matchBook)) {
                    // Written at index j so output follows the file order; a file with no matching
                    // code keeps null slots, and if several entries match, the last one wins.
                    FullPastPaperBookName[j] = M_BookCodeList[i];
                    FullPastPaperBookSize[j] = finalTerm_File_Size[j];
                    FullPastPaperBookLink[j] = FinalTerm_File_DownloadLinks[j];
                }

            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_finalterm_arsalan, container, false);
        listView = view.findViewById(R.id.A_ListView);
        // The adapter gets the three arrays, the ".pdf" extension and fixed labels; the framework
        // calls onStart after onCreateView, so the arrays are filled after being handed over here.
        My_ListView_Adapter listViewAdapter = new My_ListView_Adapter(getContext(), FullPastPaperBookName, FullPastPaperBookSize, FileName, FullPastPaperBookLink, ".pdf", "Farid", "FinalTerm");
        listView.setAdapter(listViewAdapter);

        return view;
    }

}
