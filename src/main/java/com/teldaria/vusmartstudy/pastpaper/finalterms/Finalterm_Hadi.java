/*
 * Shows a list of downloadable final-term archives, pairing each hard-coded archive name with a
 * matching entry from the app's book-code string resource. Three parallel arrays hold the archive
 * names, display sizes and download identifiers, tied together only by position. onStart compares
 * the leading course code of every resource entry with that of every archive, and on a match
 * copies the resource entry, size and identifier into three result arrays at the archive's index.
 * onCreateView hands those result arrays, the FileName string and fixed labels to
 * My_ListView_Adapter and attaches it to the list view.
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

public class Finalterm_Hadi extends Fragment {

    /**
     * Reloaded from the VU_Full_BooksCodes string-array resource on every onStart; each entry
     * needs a '-' after its course code, because the code is cut relative to that character.
     */
    String[] M_BookCodeList;
    /**
     * Set from the inflated layout in onCreateView and used there only to attach the adapter.
     */
    private ListView listView;
    /**
     * Archive names; the text before the first '-' is the course code matched against the resource
     * list, so a name without any '-' would make substring throw. Position j here must describe
     * the same archive as position j in the size and link arrays.
     */
    private final String[] finalTerm_File = {"A001-ARTIFICIAL-INTELLIGENCE-FILE-1.zip",
            "ACC501-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "CS101-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "CS201-FINAL-TERM-FILE-3-SOLVED-BY-SAMEER.zip",
            "CS204-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "CS301-FINAL-TERM-FILE-3-SOLVED-BY-SAMEER.zip",
            "CS302-FINAL-TERM-FILE-3-SOLVED-BY-SAMEER.zip",
            "CS304-FINAL-TERM-FILE-3-SOLVED-BY-SAMEER---Copy.zip",
            "CS401-FINAL-TERM-FILE-3-SOLVED-BY-SAMEER.zip",
            "CS402-FINAL-TERM-FILE-2-SOLVED-BY-SAMEER.zip",
            "CS403-FINAL-TERM-FILE-2-SOLVED-BY-SAMEER.zip",
            "CS408-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "CS410-FINAL-TERM-FILE-2-SOLVED-BY-SAMEER.zip",
            "CS411-FINAL-TERM-FILE-2-SOLVED-BY-SAMEER.zip",
            "CS501-FINAL-TERM-FILE-3-SOLVED-BY-SAMEER.zip",
            "CS502-FINAL-TERM-FILE-2-SOLVED-BY-SAMEER.zip",
            "CS504-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "CS506-FINAL-TERM-FILE-2-SOLVED-BY-SAMEER.zip",
            "CS507-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "CS508-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "CS601-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "CS602-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "CS604-FINAL-TERM-FILE-2-SOLVED-BY-SAMEER.zip",
            "CS605-FINAL-TERM-FILE-2-SOLVED-BY-SAMEER.zip",
            "CS606-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "CS607-FINAL-TERM-FILE-3-SOLVED-BY-SAMEER.zip",
            "CS609-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "CS610-FINAL-TERM-FILE-5-SOLVED-BY-SAMEER.zip",
            "CS614-FINAL-TERM-FILE-3-SOLVED-BY-SAMEER.zip",
            "CS615-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "ECO401-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "EDU301-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "EDU302-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "EDU402-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "EDU430-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "EDU601-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "EDU602-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "EDU604-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "ENG101-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "ENG201-FINAL-TERM-FILE-2-SOLVED-BY-SAMEER.zip",
            "ENG501-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "ENG502-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "ENG504-FINAL-TERM-FILE-6-SOLVED-BY-SAMEER.zip",
            "ENG505-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "ENG506-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "ETH201-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "GSC201-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "HTML-COURSE-TAG-BY-TEAM-SAMEER.zip",
            "ISL201-FINAL-TERM-FILE-3-SOLVED-BY-SAMEER.zip",
            "IT430-FINAL-TERM-FILE-1-MADE-AND-SOLVED-BY-SAMEER.zip",
            "ITU430-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "MCM101-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "MCM301-FINAL-TERM-FILE-3-SOLVED-BY-SAMEER.zip",
            "MCM531-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "MGT101-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "MGT201-FINAL-TERM-FILE-2-SOLVED-BY-SAMEER.zip",
            "MGT211-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "MGT301-FINAL-TERM-FILE-2-SOLVED-BY-SAMEER.zip",
            "MGT501-FINAL-TERM-FILE-3-SOLVED-BY-SAMEER.zip",
            "MGT503-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "MTH101-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "MTH202-FINAL-TERM-FILE-3-SOLVED-BY-SAMEER.zip",
            "MTH301-FINAL-TERM-FILE-2-SOLVED-BY-SAMEER.zip",
            "MTH401-FINAL-TERM-FILE-2-SOLVED-BY-SAMEER.zip",
            "MTH501-FINAL-TERM-FILE-3-SOLVED-BY-SAMEER.zip",
            "MTH601-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "PSC201-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
            "PSY406-FINAL-TERM-FILE-1-SOLVED-BY-SAMEER.zip",
    };

    /**
     * Display sizes, aligned by index with finalTerm_File; onStart reads finalTerm_File_Size[j]
     * for every matched j, so this array must be at least as long as finalTerm_File or the copy
     * throws ArrayIndexOutOfBoundsException.
     */
    private final String[] finalTerm_File_Size = {"2.6 MB",
            " 5.6 MB",
            " 25.4 MB",
            " 30.3 MB",
            " 1.9 MB",
            " 27.3 MB",
            " 29.2 MB",
            " 45.2 MB",
            " 53.3 MB",
            " 22.1 MB",
            " 14.7 MB",
            " 22.2 MB",
            " 18.6 MB",
            " 623 KB",
            " 18.2 MB",
            " 24.7 MB",
            " 16.8 MB",
            " 33.3 MB",
            " 9.8 MB",
            " 2.2 MB",
            " 14.8 MB",
            " 19.2 MB",
            " 47.8 MB",
            " 20.2 MB",
            " 4.4 MB",
            " 18.3 MB",
            " 7.1 MB",
            " 42.4 MB",
            " 18.6 MB",
            " 8.7 MB",
            " 15.6 MB",
            " 2.3 MB",
            " 1.5 MB",
            " 3.6 MB",
            " 2.4 MB",
            " 2.4 MB",
            " 2.7 MB",
            " 1.2 MB",
            " 7.2 MB",
            " 372 KB",
            " 879 KB",
            " 826 KB",
            " 916 KB",
            " 651 KB",
            " 1.3 MB",
            " 1.6 MB",
            " 689 KB",
            " 508 KB",
            " 11 MB",
            " 1.4 MB",
            " 697 KB",
            " 781 KB",
            " 22.2 MB",
            " 2.2 MB",
            " 12.4 MB",
            " 22.8 MB",
            " 2 MB",
            " 20.9 MB",
            " 27.7 MB",
            " 2.2 MB",
            " 581 KB",
            " 36.2 MB",
            " 27.8 MB",
            " 19.4 MB",
            " 30.9 MB",
            " 5.3 MB",
            " 677 KB",
            " 735 KB"
    };

    /**
     * Download identifiers, aligned by index with finalTerm_File and read the same way as the
     * sizes; onStart copies them unchanged into FullPastPaperBookLink.
     */
    private final String[] FinalTerm_File_DownloadLinks = {"1zu9J2e0tbm-kO4mqjJum9mvNiPn323Ys",
            "1coGRpTanNfDkwKTyM4Hrftp654gBF5fG",
            "1oHBI-kHOTv1-mZYg8WsEWNgkWec5Pk28",
            "1yAj7aX8rxBGyuB_9qNvbmHpBi-NGupXd",
            "14-1RllGsHPoClniqc_F9Sw70F7yTufDG",
            "1v8_ssRPMVrBYNMLUOwFrW6qEJVPl7bkB",
            "1Xf8eSFacEw_NWzgxRG4KOjxgucFd0Iig",
            "1FYmsBYhEseefB9h_oe3Q8ydCucsZpUbt",
            "1oq-skYiAf8PD96yo0DbEwIIzXvM_t1xR",
            "1GciWehOaxLHVL12njqR3fVmRhEOimqKG",
            "1NX-ypGAZlTrX0b-04XovLW77_zOH18fl",
            "1nLHj694FTWOtX7LmFOlxy_StUbFUrRTy",
            "1Nn_TfajXLuC9aPXa8BQfgS9ORpEBMRlM",
            "1P2rAe9DW4_EMorbv2WEB2ZpTACo0WD2y",
            "1oCQQpFzvsrMkCaCOR7lNrWU-AuBokMzp",
            "1_onk6hx2DiiWwYfoC9UhJBCbFqVO6jRy",
            "1dz0HR9Hxg8G3jwyI9cfoJkor2C3NL4ol",
            "1qBlI_mGR25x_tqlsuBI49CgePjxhGMS0",
            "1bR2IMaRPJwi3T3SZNMmGPlmRudaCm3qY",
            "1Fn5C3c_vTJbFdxNCBrVq9M-nHIkrhaY9",
            "1wlvW0DVIY5NkubF37juZOThkgHoLr_du",
            "1LG6TtUVj0AaT_o2NZJyAJ0Ecb27wl8ik",
            "1YPWcyLUjqwlkMTtbcfYp6nDDtE5SpJzr",
            "1mZ_5DRBB9K2PndCNFAbbmOVjtjsXKxkt",
            "1iCLTeYd5ONkQKsg-B8ofcsyRvy-EjDDP",
            "1rJjJgoR6s_zkZ2TmXUpXi8I34DGMKZnN",
            "1iS6ODMw9nGp-PM88E4S1xLUBsX6tkX1d",
            "14hSEhwsPTnbcs9ygiz6D8yklhXEbwN91",
            "1_cG40kMclQkvWkumnPdXJI1VjdJO5Xmb",
            "1XeH3nBKsPYXwSH-2qDr4Pvr61QQZnso6",
            "1OzYSDxsRNc8-XjHAoepDq4NHysl64Rlq",
            "1nWwWDbDwslEI6DBm9GtWjbuSbZTqNhNS",
            "1iE0OMSfpZljiVb3JjnDSs1MVAqTpMscL",
            "1-GeIx9qT7ROXxEseYn9Y6399ra6_rJos",
            "1FgjrC9BZTrOskT4nIFS1b54m6Nz1lw_T",
            "19OuBjN51dP-R5Z8RUnK3ztD_MagVWo8v",
            "1i89qpOaKjBVQdlAEQK7TeHciGpJQ_GkR",
            "1xjLSQmKyXEUyoUJxXTwXeDjfFOBMJDiD",
            "1Vt7rc7jHNUSudEc4hGll45cysY5us_L2",
            "17bl8Eyy1HLvmmS7SKMi6JfiHb2OZaHPi",
            "1zxc1gXq7z3gwqiiAjBXwO-QWaVz4_UYY",
            "1Q9-EY2GS0bHcbfR9MLkAX_aUMbjZVptX",
            "1LrpO5tIxwnkdgI4nCXVzVog350f2P2Tx",
            "1ooBrIoHZsky2h4YlBP1eZSK-ua4q_wHD",
            "17aCnRRARSXqzZpVOlBA-gkCjaSs2IXOs",
            "1rp9lKS1SqOk9D_cH5BvoZcJiCM2o08JG",
            "18xdeDv_VW8yUi3AHOpQvQhyzhiw-dEW3",
            "1lpdAbrKWVcWK1_OX3K7byRYp3NrU27L0",
            "1W4XeUP5QUeqMBtz820TwI6fDwqB0tTf8",
            "15uglzP4XLUAe8WpVc7Y-wi5ibgColr5W",
            "1QX2KozKbu94yY6Pmh3oCgffShLnZRmzg",
            "1GF6hcxndEw9THuEPDHf0_TszNYnqLWtT",
            "1r2dDaTdPUffqqsDM9LZ04EIitfxpJo4S",
            "1xwc_UMB2S6_CocHP8eZjrPEcT7tIXRP8",
            "1RYYx1NU0huS5Z0n8l71DkGhacMTFE4-t",
            "1xnH2sSIsF-U_i_L7MjaZX1BB9j9CyfN7",
            "1njO4bk8XT5L1shfxv_Nbq7SYroQ6Co2j",
            "1MwW9kD9oc2gnhVC1TCGxrsw4nerLI8r8",
            "1uLJFHojE5jUNuuDizb4Lv1dZVluQ6C49",
            "1QTD_WPPTgpp9ygXCOD1Iwym1IsRrz8CT",
            "1Kw7TKxEoB1qpV1D7uCI8b5Q4LULA0u4Z",
            "1jojxlWqxVBP9SF5ffOK1Gl9eOB351vkB",
            "1hiFopB6Nz-ThzLYiXs3y1bXb7M7h6S1X",
            "15gzaH_G-W2u0X4OkkWTmrDlu3fdRE7Hg",
            "1SQdT7xhvEQivgmJs6xrq7pTcWlZKtkdN",
            "11sW-sqTgSGPcepFXD6ZlAicIiYcJAoiF",
            "1ZKyNuUu9IjUvDdiT5I_a-ljzHioNVgCU",
            "1pASER5BZtzS0A2TmGN7rT3a_4URDS2Kf"
    };



    /**
     * One string shared by the whole list, passed as the adapter's fourth argument.
     */
    String FileName = "Reference By Sameer";

    /**
     * Field initializers run in textual order, so these must stay below the source arrays, whose
     * lengths they read; placed above them, .length would hit a null array. Each slot stays null
     * until onStart finds a resource entry whose code matches that archive, so unmatched archives
     * leave null in all three arrays at their index.
     */
    String[] FullPastPaperBookName = new String[finalTerm_File.length];
    String[] FullPastPaperBookSize = new String[finalTerm_File_Size.length];
    String[] FullPastPaperBookLink = new String[FinalTerm_File_DownloadLinks.length];

    /**
     * Runs after onCreateView in the fragment lifecycle, so it fills in place the same array
     * objects that onCreateView already gave the adapter. Repeated starts write the same values
     * into the same slots, so calling it again changes nothing.
     */
    @Override
    public void onStart() {
        super.onStart();
        // getResources() requires the fragment to be attached to a context, which holds once it
        // has reached onStart.
        M_BookCodeList = getResources().getStringArray(R.array.VU_Full_BooksCodes);
        // Nested scan compares every resource entry with every archive name, so the work grows
        // with the product of the two lengths. When two resource entries share a code, the later
        // one overwrites the earlier match.
        for (int i = 0; i < M_BookCodeList.length; i++) {
            // Keeps the text before the character just ahead of the first '-', dropping that
            // character too. For an entry of the form "CS101 - Title" the '-' is at index 6, so
            // substring(0, 5) gives "CS101" and then "cs101". An entry with no '-', or with '-' at
            // index 0, gives a negative end index and throws.
            String BookCode = M_BookCodeList[i].substring(0, M_BookCodeList[i].indexOf('-') - 1).toLowerCase();
            for (int j = 0; j < finalTerm_File.length; j++) {
                // Archive codes are cut exactly at the first '-', so "CS101-FINAL-..." gives
                // "cs101". Lowercasing both sides makes the comparison ignore case.
                String FileCode = finalTerm_File[j].substring(0, finalTerm_File[j].indexOf('-')).toLowerCase();
                // On a match the resource entry becomes the row's name, and the size and link come
                // from the same index j. All three values written for a slot therefore come from
                // one archive position.
                if (BookCode.equals(FileCode)) {
                    FullPastPaperBookName[j] = M_BookCodeList[i];
                    FullPastPaperBookSize[j] = finalTerm_File_Size[j];
                    FullPastPaperBookLink[j] = FinalTerm_File_DownloadLinks[j];
                }
            }
        }
    }

    /**
     * Builds the list from the three result arrays; at this point they hold only nulls, since
     * onStart has not yet run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_finalterm_hadi, container, false);
        // The id must exist in fragment_finalterm_hadi; otherwise listView is null and setAdapter
        // throws NullPointerException.
        listView = view.findViewById(R.id.Hadi_ListView);
        // The arrays are passed by reference, and the trailing ".zip" and two label strings are
        // fixed values passed straight to the adapter.
        My_ListView_Adapter adapter = new My_ListView_Adapter(getContext(), FullPastPaperBookName, FullPastPaperBookSize, FileName, FullPastPaperBookLink, ".zip", "Sameer", "FinalTerm");
        listView.setAdapter(adapter);
        return view;
    }
}
