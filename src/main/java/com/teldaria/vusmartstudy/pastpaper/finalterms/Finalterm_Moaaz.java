/*
 * Shows a second list of final-term archives, using the same name, size and link matching against
 * the book-code resource as the other fragment, but with its own archive set, FileName string and
 * labels. onStart fills the result arrays by index, and onCreateView passes them to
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

public class Finalterm_Moaaz extends Fragment {

    String[] M_BookCodeList;
    private ListView listView;
    /**
     * Each name starts with a course code followed by '-', which onStart cuts out. Index j must
     * match index j in the size and link arrays.
     */
    private final String[] finalTerm_File = {"CS101-Final-term-Subjectives-Solved-With-References-by-Tariq-studyhub.example_.zip",
            "CS201-Final-term-Subjectives-Solved-With-References-by-Tariq-studyhub.example_.zip",
            "CS301-Final-term-MCQS-Solved-With-References-By-Tariq-studyhub.example_.zip",
            "CS302-Final-term-Subjectives-Solved-With-References-by-Tariq-studyhub.example_.zip",
            "CS304-Final-term-Subjectives-Solved-With-References-by-Tariq-studyhub.example_.zip",
            "CS401-Final-term-Subjectives-Solved-With-References-by-Tariq-studyhub.example_.zip",
            "CS402-Final-term-MCQS-Solved-With-References-By-Tariq-studyhub.example_.zip",
            "CS403-Final-term-Subjectives-Solved-With-References-by-Tariq-studyhub.example_.zip",
            "CS501-Final-term-Subjectives-Solved-With-References-by-Tariq-studyhub.example_.zip",
            "CS502-Final-term-MCQS-Solved-With-References-By-Tariq-studyhub.example_.zip",
            "CS504-Final-term-MCQS-Solved-With-References-By-Tariq-studyhub.example_.zip",
            "CS506-Final-term-MCQS-Solved-With-References-By-Tariq-studyhub.example_.zip",
            "CS601-Final-term-Subjectives-Solved-With-References-by-Tariq-studyhub.example_.zip",
            "CS602-Final-term-MCQS-Solved-With-References-By-Tariq-studyhub.example_.zip",
            "CS604-Final-term-Subjectives-Solved-With-References-by-Tariq-studyhub.example_.zip",
            "CS605-Final-term-MCQS-Solved-With-References-By-Tariq-studyhub.example_.zip",
            "CS606-Final-term-MCQS-Solved-With-References-By-Tariq-studyhub.example_.zip",
            "ENG201-Final-term-Subjectives-Solved-With-References-by-Tariq-studyhub.example_.zip",
            "MTH202-Final-term-Subjectives-Solved-With-References-by-Tariq-studyhub.example_.zip",
            "STA301-Final-term-Subjectives-Solved-With-References-by-Tariq-studyhub.example_.zip"};


    /**
     * Sizes aligned by index with finalTerm_File; a shorter array would make the copy in onStart
     * throw.
     */
    private final String[] finalTerm_File_Size = {"665 KB",
            " 2.5 MB",
            " 774 KB",
            " 298 KB",
            " 561 KB",
            " 458 KB",
            " 2.5 MB",
            " 668 KB",
            " 3.1 MB",
            " 3.2 MB",
            " 508 KB",
            " 494 KB",
            " 2 MB",
            " 136 KB",
            " 244 KB",
            " 2.8 MB",
            " 93 KB",
            " 1.6 MB",
            " 1.5 MB",
            " 3 MB"
    };

    /**
     * Download identifiers aligned by index with finalTerm_File and copied unchanged on a match.
     */
    private final String[] FinalTerm_File_DownloadLinks = {"1-LZOisUGnjdttFIchFGE3jQun9VBtYjX",
            "1lL-e2c2fqw3exMBdTtxgaYYzpGpy8Zz1",
            "1i9pVlOzja5RT8q1e52nO65YxbnmS2HZz",
            "1Y0Akhfp3N2i91Lm_a_aPtGQSCfcT579-",
            "1aP6xN85XlaXTdMOkSoxKrNNym2cDLt-5",
            "1Xz_Na5u0Q8HSfN5dCwhm0Ie-WQ9WTcgR",
            "1q7rBx7u9nI0p36fcZu1krymV4MMVv7wh",
            "1dPwW2PE6fwqH7_fmmwsD81HsWUEgwuz2",
            "12CsdNWELue3jiuGb3arLyPIHBtDpD3j0",
            "1SkDAw9C3NtWfNJCpf_qRgMx22VsEEZiD",
            "1oO4E_m8DOikV_wm3e1LwVnRt-nK0iphd",
            "1GCnAaF_SO4ruzj0_X2EMkJgTAkl8Sv9Y",
            "160VAq1q8jv14f6zI5Ch-iu85Xjd31dqg",
            "1_FGHNsZrUDpQ5Mjc4tjfE4fhMP_iaUgj",
            "1GRQqxHLtWFDdgeDAvhSmcjWqDWaa8dfh",
            "1fWpUYQIejfn9z6iEFgnVtEdJeh-WIrVk",
            "1GrfT8eQkkXlE6zhBghNhveRVCbyzp4d1",
            "1l-cTgziAdQQFmzXJRsQU8JptxZIkC2_5",
            "1dEAdKdlC5JMdYcY3IKvKXew_UmA6y-15",
            "1Xr2SEpKg-Wxj1qI6m2Csluv2O6bsyLJx"
    };



    String FileName = "Reference By Tariq";

    /**
     * Sized from the source arrays declared above, so they must keep this position. Slots for
     * archives with no matching resource entry stay null.
     */
    String[] FullPastPaperBookName = new String[finalTerm_File.length];
    String[] FullPastPaperBookSize = new String[finalTerm_File_Size.length];
    String[] FullPastPaperBookLink = new String[FinalTerm_File_DownloadLinks.length];

    /**
     * Runs after onCreateView and writes into the arrays already handed to the adapter; repeated
     * starts rewrite identical values.
     */
    @Override
    public void onStart() {
        super.onStart();
        M_BookCodeList = getResources().getStringArray(R.array.VU_Full_BooksCodes);
        for (int i = 0; i < M_BookCodeList.length; i++) {
            // Drops the character just before the first '-' as well as everything after it, so
            // "MTH202 - Title" becomes "mth202". An entry with no '-' throws here.
            String BookCode = M_BookCodeList[i].substring(0, M_BookCodeList[i].indexOf('-') - 1).toLowerCase();
            for (int j = 0; j < finalTerm_File.length; j++) {
                // Cut exactly at the first '-', so "STA301-Final-term-..." gives "sta301". Case is
                // ignored because both sides are lowercased.
                String FileCode = finalTerm_File[j].substring(0, finalTerm_File[j].indexOf('-')).toLowerCase();
                if (BookCode.equals(FileCode)) {
                    FullPastPaperBookName[j] = M_BookCodeList[i];
                    FullPastPaperBookSize[j] = finalTerm_File_Size[j];
                    FullPastPaperBookLink[j] = FinalTerm_File_DownloadLinks[j];
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_finalterm_moaaz, container, false);
        listView = view.findViewById(R.id.M_ListView);
        // Until onStart runs, every slot in the three arrays is null; the remaining arguments are
        // fixed strings.
        My_ListView_Adapter adapter = new My_ListView_Adapter(getContext(), FullPastPaperBookName, FullPastPaperBookSize, FileName, FullPastPaperBookLink, ".zip", "Tariq", "FinalTerm");
        listView.setAdapter(adapter);
        return view;
    }
}
