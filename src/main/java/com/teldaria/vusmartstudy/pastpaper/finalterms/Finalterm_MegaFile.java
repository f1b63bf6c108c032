/*
 * Shows a list of final-term archive files, one row for each archive whose course code also
 * appears in the app's course list resource. Three parallel arrays hold the archive names, their
 * display sizes and their download identifiers, and all three are read by the same index. When the
 * fragment starts, each course entry from the string-array resource is cut down to a lower-cased
 * code. That code is compared with the code prefix of every archive name, and each match copies
 * the course entry, size and identifier into three output arrays at the archive's index. The view
 * hands those output arrays to My_ListView_Adapter together with fixed labels for the file type,
 * the source and the term.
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

/**
 * Keeps the whole archive catalogue as in-memory arrays and rebuilds the three output arrays on
 * every onStart. The ListView reference is its only other state carried between lifecycle calls.
 */
public class Finalterm_MegaFile extends Fragment {

    /**
     * Assigned in onCreateView from the inflated layout and used only there. It stays null until a
     * view has been created.
     */
    private ListView listView;
    /**
     * Filled from the VU_Full_BooksCodes string-array resource each time onStart runs. The code in
     * onStart keeps everything before the character just ahead of the first '-'. For example,
     * "CS201 - x" has '-' at index 6, so substring(0, 5) gives "CS201".
     */
    String[] M_BookCodeList;
    /**
     * Archive names whose text before the first '-' is the course code that onStart matches on.
     * The position in this array is the only link between a name, its size and its identifier, so
     * any insert, removal or reorder must be made in all three arrays together. Some codes appear
     * more than once (CS501 three times, for example), and each copy is a separate index, so it
     * becomes a separate row with its own size and identifier.
     */
    private final String[] finalTerm_File = {
            "ACC311-FinalTermMegaFile.zip",
            "BIF401-FinalTermMegaFile.zip",
            "BIF501-FinalTermMegaFile.zip",
            "BIO201-FinalTermMegaFile.zip",
            "BIO202-FinalTermMegaFile.zip",
            "BIO203-FinalTermMegaFile.zip",
            "BIO204-FinalTermMegaFile.zip",
            "BIO301-FinalTermMegaFile.zip",
            "BIO302-FinalTermMegaFile.zip",
            "BIO303-FinalTermMegaFile.zip",
            "BIO502-FinalTermMegaFile.zip",
            "BIO503-FinalTermMegaFile.zip",
            "BIO505-FinalTermMegaFile.zip",
            "BT101-FinalTermMegaFile.zip",
            "BT102-FinalTermMegaFile.zip",
            "BT201-FinalTermMegaFile.zip",
            "BT301-FinalTermMegaFile.zip",
            "BT302-FinalTermMegaFile.zip",
            "BT401-FinalTermMegaFile.zip",
            "BT402-FinalTermMegaFile.zip",
            "BT403-FinalTermMegaFile.zip",
            "BT405-FinalTermMegaFile.zip",
            "BT406-FinalTermMegaFile.zip",
            "BT501-FinalTermMegaFile.zip",
            "BT503-FinalTermMegaFile.zip",
            "BT503-FinalTermMegaFile.zip",
            "BT504-FinalTermMegaFile.zip",
            "BT505-FinalTermMegaFile.zip",
            "BT605-FinalTermMegaFile.zip",
            "CHE201-FinalTermMegaFile.zip",
            "CHE301-FinalTermMegaFile.zip",
            "CS001-FinalTermMegaFile.zip",
            "CS001-FinalTermMegaFile.zip",
            "CS201-FinalTermMegaFile.zip",
            "CS301-FinalTermMegaFile.zip",
            "CS302-FinalTermMegaFile.zip",
            "CS304-FinalTermMegaFile.zip",
            "CS401-FinalTermMegaFile.zip",
            "CS402-FinalTermMegaFile.zip",
            "CS403-FinalTermMegaFile.zip",
            "CS408-FinalTermMegaFile.zip",
            "CS410-FinalTermMegaFile.zip",
            "CS411-FinalTermMegaFile.zip",
            "CS411-FinalTermMegaFile.zip",
            "CS501-FinalTermMegaFile.zip",
            "CS501-FinalTermMegaFile.zip",
            "CS501-FinalTermMegaFile.zip",
            "CS502-FinalTermMegaFile.zip",
            "CS502-FinalTermMegaFile.zip",
            "CS504-FinalTermMegaFile.zip",
            "CS504-FinalTermMegaFile.zip",
            "CS506-FinalTermMegaFile.zip",
            "CS507-FinalTermMegaFile.zip",
            "CS508-FinalTermMegaFile.zip",
            "CS510-FinalTermMegaFile.zip",
            "CS601-FinalTermMegaFile.zip",
            "CS602-FinalTermMegaFile.zip",
            "CS604-FinalTermMegaFile.zip",
            "CS605-FinalTermMegaFile.zip",
            "CS606-FinalTermMegaFile.zip",
            "CS609-FinalTermMegaFile.zip",
            "CS610-FinalTermMegaFile.zip",
            "CS614-FinalTermMegaFile.zip",
            "CS615-FinalTermMegaFile.zip",
            "CS701-FinalTermMegaFile.zip",
            "CS702-FinalTermMegaFile.zip",
            "CS703-FinalTermMegaFile.zip",
            "CS704-FinalTermMegaFile.zip",
            "CS706-FinalTermMegaFile.zip",
            "CS707-FinalTermMegaFile.zip",
            "CS708-FinalTermMegaFile.zip",
            "CS713-FinalTermMegaFile.zip",
            "CS713-FinalTermMegaFile.zip",
            "CS718-FinalTermMegaFile.zip",
            "ECO401-FinalTermMegaFile.zip",
            "ECO403-FinalTermMegaFile.zip",
            "ECO404-FinalTermMegaFile.zip",
            "ECO406-FinalTermMegaFile.zip",
            "EDU101-FinalTermMegaFile.zip",
            "EDU201-FinalTermMegaFile.zip",
            "EDU301-FinalTermMegaFile.zip",
            "EDU303-FinalTermMegaFile.zip",
            "EDU304-FinalTermMegaFile.zip",
            "EDU305-FinalTermMegaFile.zip",
            "EDU402-FinalTermMegaFile.zip",
            "EDU402-FinalTermMegaFile.zip",
            "EDU406-FinalTermMegaFile.zip",
            "EDU410-FinalTermMegaFile.zip",
            "EDU411-FinalTermMegaFile.zip",
            "EDU430-FinalTermMegaFile.zip",
            "EDU505-FinalTermMegaFile.zip",
            "EDU505-FinalTermMegaFile.zip",
            "EDU512-FinalTermMegaFile.zip",
            "EDU515-FinalTermMegaFile.zip",
            "EDU601-FinalTermMegaFile.zip",
            "EDU602-FinalTermMegaFile.zip",
            "EDU604-FinalTermMegaFile.zip",
            "EDU654-FinalTermMegaFile.zip",
            "ENG001-FinalTermMegaFile.zip",
            "ENG101-FinalTermMegaFile.zip",
            "ENG201-FinalTermMegaFile.zip",
            "ENG301-FinalTermMegaFile.zip",
            "ENG502-FinalTermMegaFile.zip",
            "ENG506-FinalTermMegaFile.zip",
            "FIN611-FinalTermMegaFile.zip",
            "FIN621-FinalTermMegaFile.zip",
            "FIN622-FinalTermMegaFile.zip",
            "FIN623-FinalTermMegaFile.zip",
            "FIN630-FinalTermMegaFile.zip",
            "FIN722-FinalTermMegaFile.zip",
            "GSC101-FinalTermMegaFile.zip",
            "HRM611-FinalTermMegaFile.zip",
            "HRM624-FinalTermMegaFile.zip",
            "ISL201-FinalTermMegaFile.zip",
            "IT430-FinalTermMegaFile.zip",
            "MCM101-FinalTermMegaFile.zip",
            "MCM301-FinalTermMegaFile.zip",
            "MCM304-FinalTermMegaFile.zip",
            "MCM401-FinalTermMegaFile.zip",
            "MCM411-FinalTermMegaFile.zip",
            "MCM511-FinalTermMegaFile.zip",
            "MCM516-FinalTermMegaFile.zip",
            "MCM531-FinalTermMegaFile.zip",
            "MGMT611-FinalTermMegaFile.zip",
            "MGMT627-FinalTermMegaFile.zip",
            "MGMT727-FinalTermMegaFile.zip",
            "MGT101-FinalTermMegaFile.zip",
            "MGT111-FinalTermMegaFile.zip",
            "MGT211-FinalTermMegaFile.zip",
            "MGT301-FinalTermMegaFile.zip",
            "MGT401-FinalTermMegaFile.zip",
            "MGT402-FinalTermMegaFile.zip",
            "MGT411-FinalTermMegaFile.zip",
            "MGT501-FinalTermMegaFile.zip",
            "MGT502-FinalTermMegaFile.zip",
            "MGT503-FinalTermMegaFile.zip",
            "MGT601-FinalTermMegaFile.zip",
            "MGT602-FinalTermMegaFile.zip",
            "MGT603-FinalTermMegaFile.zip",
            "MGT604-FinalTermMegaFile.zip",
            "MGT604-FinalTermMegaFile.zip",
            "MGT605-FinalTermMegaFile.zip",
            "MGT610-FinalTermMegaFile.zip",
            "MGT611-FinalTermMegaFile.zip",
            "MGT711-FinalTermMegaFile.zip",
            "MTH001-FinalTermMegaFile.zip",
            "MTH100-FinalTermMegaFile.zip",
            "MTH101-FinalTermMegaFile.zip",
            "MTH202-FinalTermMegaFile.zip",
            "MTH301-FinalTermMegaFile.zip",
            "MTH302-FinalTermMegaFile.zip",
            "MTH401-FinalTermMegaFile.zip",
            "MTH401-FinalTermMegaFile.zip",
            "MTH501-FinalTermMegaFile.zip",
            "MTH601-FinalTermMegaFile.zip",
            "MTH603-FinalTermMegaFile.zip",
            "PAK301-FinalTermMegaFile.zip",
            "PHY101-FinalTermMegaFile.zip",
            "PHY301-FinalTermMegaFile.zip",
            "PSY101-FinalTermMegaFile.zip",
            "PSY403-FinalTermMegaFile.zip",
            "PSY632-FinalTermMegaFile.zip",
            "SOC101-FinalTermMegaFile.zip",
            "SOC401-FinalTermMegaFile.zip",
            "STA100-FinalTermMegaFile.zip",
            "STA301-FinalTermMegaFile.zip",
            "STA630-FinalTermMegaFile.zip",
            "STA730-FinalTermMegaFile.zip",
            "ZOO401-FinalTermMegaFile.zip",
            "ZOO501-FinalTermMegaFile.zip",
            "ZOO502-FinalTermMegaFile.zip",
            "ZOO503-FinalTermMegaFile.zip",
            "ZOO504-FinalTermMegaFile.zip",
            "ZOO505-FinalTermMegaFile.zip",
            "ZOO506-FinalTermMegaFile.zip",
            "ZOO507-FinalTermMegaFile.zip",
            "ZOO510-FinalTermMegaFile.zip",
            "ZOO630-FinalTermMegaFile.zip",
    };

    /**
     * Display sizes kept as ready-made text with a unit; nothing in this class parses them, and
     * the leading spaces are part of the stored text. The entry at index jj belongs to
     * finalTerm_File[jj]. onStart reads this array with indices that run over finalTerm_File, so
     * it must be at least as long as the name array.
     */
    private final String[] finalTerm_File_Size = {
            "11.9 MB",
            " 16.4 MB",
            " 1.3 MB",
            " 21.4 MB",
            " 14.3 MB",
            " 21.8 MB",
            " 13.7 MB",
            " 18.4 MB",
            " 9.9 MB",
            " 11.6 MB",
            " 390 KB",
            " 295 KB",
            " 207 KB",
            " 35.2 MB",
            " 18.2 MB",
            " 1.2 MB",
            " 4.3 MB",
            " 9.4 MB",
            " 1.3 MB",
            " 3.2 MB",
            " 382 KB",
            " 513 KB",
            " 42.3 MB",
            " 128 KB",
            " 1 MB",
            " 1 MB",
            " 199 KB",
            " 292 KB",
            " 4.1 MB",
            " 11.7 MB",
            " 2 MB",
            " 6.7 MB",
            " 6.7 MB",
            " 6.7 MB",
            " 7.8 MB",
            " 1.7 MB",
            " 13.2 MB",
            " 27.8 MB",
            " 4.4 MB",
            " 2.7 MB",
            " 748 KB",
            " 8.6 MB",
            " 9.2 MB",
            " 9.2 MB",
            " 5.1 MB",
            " 5.1 MB",
            " 5.1 MB",
            " 1.8 MB",
            " 1.8 MB",
            " 9.5 MB",
            " 9.5 MB",
            " 3.4 MB",
            " 3.3 MB",
            " 500 KB",
            " 7.5 MB",
            " 48.7 MB",
            " 2 MB",
            " 6.8 MB",
            " 874 KB",
            " 338 KB",
            " 267 KB",
            " 9.7 MB",
            " 9.8 MB",
            " 8 MB",
            " 925 KB",
            " 246 KB",
            " 551 KB",
            " 1.3 MB",
            " 609 KB",
            " 16 KB",
            " 550 KB",
            " 623 KB",
            " 623 KB",
            " 624 KB",
            " 10.9 MB",
            " 1.9 MB",
            " 668 KB",
            " 89 KB",
            " 572 KB",
            " 997 KB",
            " 573 KB",
            " 94 KB",
            " 190 KB",
            " 189 KB",
            " 599 KB",
            " 599 KB",
            " 96 KB",
            " 94 KB",
            " 126 KB",
            " 471 KB",
            " 97 KB",
            " 97 KB",
            " 198 KB",
            " 94 KB",
            " 93 KB",
            " 473 KB",
            " 94 KB",
            " 96 KB",
            " 910 KB",
            " 2 MB",
            " 11.1 MB",
            " 2.4 MB",
            " 11.4 MB",
            " 15.8 MB",
            " 558 KB",
            " 2 MB",
            " 2 MB",
            " 5.9 MB",
            " 855 KB",
            " 648 KB",
            " 10 KB",
            " 2 MB",
            " 3.3 MB",
            " 5.4 MB",
            " 6.1 MB",
            " 4.4 MB",
            " 3.7 MB",
            " 585 KB",
            " 611 KB",
            " 451 KB",
            " 1 MB",
            " 32 KB",
            " 187 KB",
            " 27 KB",
            " 767 KB",
            " 336 KB",
            " 29.2 MB",
            " 1.6 MB",
            " 4.6 MB",
            " 16.8 MB",
            " 1.4 MB",
            " 1.6 MB",
            " 192 KB",
            " 6.9 MB",
            " 6.5 MB",
            " 3.9 MB",
            " 4.2 MB",
            " 1.9 MB",
            " 5 MB",
            " 43 KB",
            " 43 KB",
            " 391 KB",
            " 58 KB",
            " 1.9 MB",
            " 86 KB",
            " 25 KB",
            " 8.6 MB",
            " 4.6 MB",
            " 1.5 MB",
            " 6.8 MB",
            " 228 KB",
            " 44.2 MB",
            " 44.2 MB",
            " 1.1 MB",
            " 713 KB",
            " 24.6 MB",
            " 9.4 MB",
            " 390 KB",
            " 2.8 MB",
            " 10.5 MB",
            " 4.2 MB",
            " 725 KB",
            " 11.1 MB",
            " 41 KB",
            " 9.9 MB",
            " 5.3 MB",
            " 14.7 MB",
            " 1.3 MB",
            " 303 KB",
            " 10.4 MB",
            " 9.8 MB",
            " 3.5 MB",
            " 9.3 MB",
            " 4.9 MB",
            " 18.3 MB",
            " 7.9 MB",
            " 7.9 MB",
            " 880 KB",
    };

    /**
     * Download identifiers, aligned by index with the names, and passed on unchanged through
     * FullPastPaperBookLink. The trailing comment on each line repeats the archive name it belongs
     * to, and it is the only check in this file that the order still matches the name array.
     */
    private final String[] FinalTerm_File_DownloadLinks = {
            "1-yJs_jl5JhGVyUmPbFaWxgHMx9F8RTFg",//ACC311-FinalTermMegaFile.zip
            "1rmgXVnLrpMdE1YIZ4kmLqtPSx4k_dEGi",//BIF401-FinalTermMegaFile.zip
            "1nTrZku_iIE6GW8JrkytPoFIyyi-h3B31",//BIF501-FinalTermMegaFile.zip
            "1Kr4Kxw4qk9yr9LBPKmwfMXFvSc9RzgbG",//BIO201-FinalTermMegaFile.zip
            "1s1YJiHO8AySPPx26ROky_OrHBFEa-fnM",//BIO202-FinalTermMegaFile.zip
            "1ycK7YNENHxCFb236E2q4JVW78KnmPnsy",//BIO203-FinalTermMegaFile.zip
            "1sblrNG3usqZXU6qEPnW1P59SRHdhxj3A",//BIO204-FinalTermMegaFile.zip
            "1-QFCLNfskGRcX-Ztw169ggg4qNv4n90H",//BIO301-FinalTermMegaFile.zip
            "1GpkZuJK_VvwjunHFxU2h2o7BgQIG_Vd5",//BIO302-FinalTermMegaFile.zip
            "1RZmnMdxSITMf8cFpR8-3ugplcTqJC8BV",//BIO303-FinalTermMegaFile.zip
            "1VDkC6Zv5Fd4HkLTprLkkSySK6wUA8HDE",//BIO502-FinalTermMegaFile.zip
            "1N8E4LkEsmFCewbmBzMrYBmOZfPd1_FqM",//BIO503-FinalTermMegaFile.zip
            "15R9KzPBJUaGKz5klE_jAFrNagitHMjYK",//BIO505-FinalTermMegaFile.zip
            "16S7cgkZjpjKg77V4eIvN8nH8rEUHG9GJ",//BT101-FinalTermMegaFile.zip
            "1P0Wxjp2QWKOiBXb8d-DplFu9ttLgnw71",//BT102-FinalTermMegaFile.zip
            "14mT5NPi6RTulWjd1Qgwufc2I9bXIXsfQ",//BT201-FinalTermMegaFile.zip
            "1Ho-a5h-2JAX8Y1yIslq4K7Sp4CLir6GB",//BT301-FinalTermMegaFile.zip
            "1mX7rEF4pEj6I5rGWg0p18gMzPAb-_aFC",//BT302-FinalTermMegaFile.zip
            "1z3rmlw0dgEt7v1GK-v4OcngXkPIFSWqA",//BT401-FinalTermMegaFile.zip
            "1yJjwtAONth6dnzxnOE3gXK1piu4HOOxy",//BT402-FinalTermMegaFile.zip
            "1sro8CUUHUF0I35xTgBtn4EGmYDQdmtza",//BT403-FinalTermMegaFile.zip
            "1cLmIyRbYjyjAP1QmbC94DyLB1oPq3xrq",//BT405-FinalTermMegaFile.zip
            "1Gmr2JLOyMCRI6CSosDOKLL01UTyDfULT",//BT406-FinalTermMegaFile.zip
            "1F4EG3kpCtiSJ5Cvj_tKbT42s7axyqOpS",//BT501-FinalTermMegaFile.zip
            "1deVJHoFFJKAxpSikRGrxZeHJ4-njaIoG",//BT503-FinalTermMegaFile.zip
            "1AiA_f37zJNtlGr2c-YK4o70FEaWSfuuu",//BT503-FinalTermMegaFile.zip
            "1JLzB8_gtDH3jD4ylmWo59zFyHk0mBn-1",//BT504-FinalTermMegaFile.zip
            "1k_gIMLNs4_GCj34UeqB6peslcYQlvLIF",//BT505-FinalTermMegaFile.zip
            "1MxxFQbDgFzSERIf51Z5_YSIGXyMJsYRf",//BT605-FinalTermMegaFile.zip
            "135QMksr1p0cBQMstvFAs9Apv0aQZ38vl",//CHE201-FinalTermMegaFile.zip
            "103ljXzbUMH2HERIN9eX_HAxBWith5Yli",//CHE301-FinalTermMegaFile.zip
            "1hecgd1AcKHedgqzFvuYUSWh7HL6Y48kR",//CS001-FinalTermMegaFile.zip
            "1CKpvFkLBsdvsL4IoSPjDOFzzJTPm1grh",//CS001-FinalTermMegaFile.zip
            "1DidlYphoXr1-ratRUiujMrJHUWt71jAl",//CS201-FinalTermMegaFile.zip
            "1b8CTvx3EPDAScB155aL0d2vUyG1sB5OA",//CS301-FinalTermMegaFile.zip
            "1jj3luj3oTd__y1pIQ2DlbwqQdvfOWSC8",//CS302-FinalTermMegaFile.zip
            "1ZetlJ0gm8AMxaudCg7Oc4YRs3CMV_okE",//CS304-FinalTermMegaFile.zip
            "1DVn36hkNgus_ub_rh5fVGm9pmDNxBGsc",//CS401-FinalTermMegaFile.zip
            "1P3ZRekbo0REvFwmSNbPZWH92me-lE9kd",//CS402-FinalTermMegaFile.zip
            "1VFdSywSq9p1mnPuPZJCmuLdIC5ZdsWmI",//CS403-FinalTermMegaFile.zip
            "1AwKVfbY0cey9G1qiphYCRp_hjn7GG69p",//CS408-FinalTermMegaFile.zip
            "1OhaVmzm8IiE19mgSo-hlN-aRHv1PEe66",//CS410-FinalTermMegaFile.zip
            "14SOp2iXtiQ-jDKP5HQKuTyfpT9zEOAXu",//CS411-FinalTermMegaFile.zip
            "1kUoKqs-j5zsLeOhA-nnlx0l81VhGaA-i",//CS411-FinalTermMegaFile.zip
            "112ICXZDaMENPcI8q0hLLJcf8KqcQe7Dn",//CS501-FinalTermMegaFile.zip
            "1CUuq9U51pXvYqKxsBreklKTRqYMdP7TS",//CS501-FinalTermMegaFile.zip
            "1uf94qrdhjGlpQ4u9Qfr1AgFK7TLYkH9r",//CS501-FinalTermMegaFile.zip
            "1yFNMBUAkSGXYibGnDv8I3u_XnvOBFQpN",//CS502-FinalTermMegaFile.zip
            "1TbGkLSJ3ox-t0MT4JdymuV3BuY7jJCdM",//CS502-FinalTermMegaFile.zip
            "1NEgYQV5V1ZZiqC483tpuW2Z-56gOOCKa",//CS504-FinalTermMegaFile.zip
            "1U-tU3CpJ97OoTXKk7oqEeqs73CZU6oLx",//CS504-FinalTermMegaFile.zip
            "1x10OsPguDV2eHfxucgz25jPwr-xW2gfL",//CS506-FinalTermMegaFile.zip
            "1bq3SWWW7ONX5qHSVW5G7vK6SlAzmUlDV",//CS507-FinalTermMegaFile.zip
            "1aHnd1eiPMKDm1ECon5HRtg5PCz68i_TB",//CS508-FinalTermMegaFile.zip
            "1UT23YWoeCD4h4pnKUXfhzeGUNqBITVlU",//CS510-FinalTermMegaFile.zip
            "1ui8Y5EyWUJT42ty3G0ygO1fNVrvE6twq",//CS601-FinalTermMegaFile.zip
            "10qqrv06CWEKhOu317PD6yLdXCdz3G1Mc",//CS602-FinalTermMegaFile.zip
            "1UE2NbHzu8AB7za6xGFmqhd5lpMLS8Cw5",//CS604-FinalTermMegaFile.zip
            "1Un5Q4tPKBsjSAL_Bqm1H3CtejEsySZak",//CS605-FinalTermMegaFile.zip
            "1BIvypf0rNa0JXUasNOsdDt7zzUMqF3H_",//CS606-FinalTermMegaFile.zip
            "1HoJ-slufRzrG9R0jEJUi2LB7c89edjrx",//CS609-FinalTermMegaFile.zip
            "1Vv42A0zpwQwyzI3ni0qR-qfZ_0qalN5b",//CS610-FinalTermMegaFile.zip
            "1CVEuBfet0Asi07BnWUVtXUG7qlRLBv-B",//CS614-FinalTermMegaFile.zip
            "1JtsFhYg7l9Ffz9Iw2WGe9AAsQu3trw0M",//CS615-FinalTermMegaFile.zip
            "18yCUMJMinizJDGWmyfk4qBQhKrxb1sqo",//CS701-FinalTermMegaFile.zip
            "1CSTHF54sDbS0PLnn3mQCErjteaOxwv3-",//CS702-FinalTermMegaFile.zip
            "1Pd7UwvOdJyhNbIMUGxWRyknr9T_7iUYq",//CS703-FinalTermMegaFile.zip
            "1EkLCd5BQ9a2HFrWbwmQ_m8l9MNIih0im",//CS704-FinalTermMegaFile.zip
            "1i1AaE93drgYw8ikv54fWFCzdtWKlOzbd",//CS706-FinalTermMegaFile.zip
            "186U3Tq5a_b0mf4tQ1xvHRMb_2uxbaaoj",//CS707-FinalTermMegaFile.zip
            "1B9Ry0qyO3JIyPlyCmlaaXGHd9_QdAnCm",//CS708-FinalTermMegaFile.zip
            "1pLEd2AOjOrAx8HMMz0onFjvfZle49AKv",//CS713-FinalTermMegaFile.zip
            "189K5axAV7jNGpd8b-cozLnN-agGMT7w8",//CS713-FinalTermMegaFile.zip
            "1ByIwq7x1xFAEDXjudJ68ZcWLcvw0CI8i",//CS718-FinalTermMegaFile.zip
            "18mklm40lDS2EuaaMLF9MmWrxvKExM1qn",//ECO401-FinalTermMegaFile.zip
            "1PsVBITcJQNeMlP1wZsihq3hIc9Yx0BQj",//ECO403-FinalTermMegaFile.zip
            "1nk2Qtx9AyXpdIDOBaYWsYA7_4tfPCeDL",//ECO404-FinalTermMegaFile.zip
            "1zg036Q1NfNphxNG-fG0znJY_Xz2NkUgm",//ECO406-FinalTermMegaFile.zip
            "1shP_pJNpOlUTL2Emue0B9Ox_MdnVFPgy",//EDU101-FinalTermMegaFile.zip
            "1h1g1YX_JYtkoPdZeYM8qDZFx3LM1s5DY",//EDU201-FinalTermMegaFile.zip
            "1cnJUMnXuvKvfXsmosZftrgRrJWResMWb",//EDU301-FinalTermMegaFile.zip
            "1B8OVAJz3a34arG2P9umjjOsfi4SX7ULi",//EDU303-FinalTermMegaFile.zip
            "1NgTiBw8PH7CrCdl0Cr4sbN81T8gQVrhO",//EDU304-FinalTermMegaFile.zip
            "1bXNyZf7Bt7DpCBM489Q9a8mjwKOJXEQa",//EDU305-FinalTermMegaFile.zip
            "1_TwDdAebW0Dh7ut-KprGO86T_TZU_dKN",//EDU402-FinalTermMegaFile.zip
            "1bfFDmue_NKjM2Ijkz4HlgaCF5GRQRx7x",//EDU402-FinalTermMegaFile.zip
            "1HuKh0shGT1fjqvriI0x4ptfky2YrcRN8",//EDU406-FinalTermMegaFile.zip
            "1_KnzN2k44c1oXPJLTJkQv1eGsdxwZauh",//EDU410-FinalTermMegaFile.zip
            "1go_Yw1DMudhctRdNFV_bsHmFCX2o4G9l",//EDU411-FinalTermMegaFile.zip
            "1S9UYbl0uXQPy4TjurpV09DE5sRFnREIN",//EDU430-FinalTermMegaFile.zip
            "1Zr0EEap_lREvqxcYTzMNoHJvrhEFSf9n",//EDU505-FinalTermMegaFile.zip
            "1ZdCqJiYwH21DhQX31gQcSxBKem-rzcQr",//EDU505-FinalTermMegaFile.zip
            "1SJiBkM259zgx8p0Z9Ag0y_OAf9Khb455",//EDU512-FinalTermMegaFile.zip
            "15tOoq9YLTipvenOAbZEbyh6RhW38dZy7",//EDU515-FinalTermMegaFile.zip
            "1H96bVO7fDjz9DyXtxuSwAOzdx5huGr03",//EDU601-FinalTermMegaFile.zip
            "1mD2_T83D2rQCAapTvKMUL-gE9CiYFzy7",//EDU602-FinalTermMegaFile.zip
            "1FiWmQ4fWNPk7QCiJ8Iv27ZIEHfJSxkjx",//EDU604-FinalTermMegaFile.zip
            "13jw3vaEBtr_pYn-8cQ7SCApRGfqhaB1e",//EDU654-FinalTermMegaFile.zip
            "10D-VNr3msJybAxHhsqLLB6GGJHqrt75z",//ENG001-FinalTermMegaFile.zip
            "1dKmbdPHd4S9C1pGz637oi5eeJ_hsM32c",//ENG101-FinalTermMegaFile.zip
            "19AwsYMh2ux194R4_nJnf3uXgcCCLO96F",//ENG201-FinalTermMegaFile.zip
            "1-_CLtfdDHu9FfoW4ZLzOyuqV6pCx8le5",//ENG301-FinalTermMegaFile.zip
            "1b1mjNFHNUNajWtBf4RfAuuzNdHGGsURQ",//ENG502-FinalTermMegaFile.zip
            "1UpC80Y3jpKwL5BdW89PMtXs1Xtq_okeL",//ENG506-FinalTermMegaFile.zip
            "1M1guDafEPCUidqel8A_QOJwP4YmBKlqv",//FIN611-FinalTermMegaFile.zip
            "1_cmggLLci5qIhM0A_m2YACvgXDLYg8wZ",//FIN621-FinalTermMegaFile.zip
            "1eHLTufaWt5Pqs3YOH-IzHPJgG_ihH0Tm",//FIN622-FinalTermMegaFile.zip
            "19ShMvFlI3WcuM77NTAS7EaY9SUX8CGrG",//FIN623-FinalTermMegaFile.zip
            "1kmjfjdM8Cnq0Wmra6CZCYd_ZzEAjjsv-",//FIN630-FinalTermMegaFile.zip
            "1-gSJxxBS28-Nmy6o5Ctx4BJKRf27YOTm",//FIN722-FinalTermMegaFile.zip
            "1dqGUU_FvxUfqfUadtVcSVJyPfUiSTE90",//GSC101-FinalTermMegaFile.zip
            "1lQWlKX6hx60i8ub-EOlLfUpvP5lfPTKc",//HRM611-FinalTermMegaFile.zip
            "1qEIC1IQdhH03YZPepwsUSogl2ZJ3GEab",//HRM624-FinalTermMegaFile.zip
            "1JbpS_4JLpZp0fT2rWIWf5UqisoD47Lan",//ISL201-FinalTermMegaFile.zip
            "1nzUffLBqhrt-SlGEWp9v-vPsicTthzaO",//IT430-FinalTermMegaFile.zip
            "14BbpHkUiJjuY1DBMRLJrKQnnDVwJ-TtR",//MCM101-FinalTermMegaFile.zip
            "1k2r2V7NSfxIqF4ZK_ZUvOhN8SYEExIPm",//MCM301-FinalTermMegaFile.zip
            "1LX7bsCdap1ulNQrFxrz2QfjzY3b78fKy",//MCM304-FinalTermMegaFile.zip
            "1ikGla5aysp21Yk9SM00KHyr0emPfySUK",//MCM401-FinalTermMegaFile.zip
            "1LqeXTM0azszy5w2mjQ1cchiqOlMBJ2Yl",//MCM411-FinalTermMegaFile.zip
            "12IkJk5U-1n-Qw56ueZ5Lgn9NG3X4AYvk",//MCM511-FinalTermMegaFile.zip
            "1HDICAQ6Hzo0YoOi-pQkazxn7_eI7gnEe",//MCM516-FinalTermMegaFile.zip
            "1uhpK-JK8kXuSrRaMD5A3ZVzuqycy_iM9",//MCM531-FinalTermMegaFile.zip
            "1picwzR3NnbtWSKo0vW-bUpK_sr4w9Hfo",//MGMT611-FinalTermMegaFile.zip
            "1lFX9Fy9rn7TiT0-UErCJao1iTtr4YStN",//MGMT627-FinalTermMegaFile.zip
            "1SPEnSPC-hPAiNeAE3CUR8-7cJ55qadiw",//MGMT727-FinalTermMegaFile.zip
            "1B9a8Us93bajtmuilkVH0tLo5MvNqZgdA",//MGT101-FinalTermMegaFile.zip
            "1G_0zaJA5-xEJrp5AVEw88sW4gV0w6tkQ",//MGT111-FinalTermMegaFile.zip
            "1FJrk0GbpZwFg74Ew972f3r2Z7w1jLSZn",//MGT211-FinalTermMegaFile.zip
            "1Ms1VJyPC-dKTsBpOHjucJbSr4nkoSZPC",//MGT301-FinalTermMegaFile.zip
            "1wWOwW9uvyNv-dlZo57uZ7YLibFBacdDa",//MGT401-FinalTermMegaFile.zip
            "1R0ytSPwYmQyGLJpix8Hc8byIT-1dNemT",//MGT402-FinalTermMegaFile.zip
            "14FYtMAanKsjv6xtfgPq2LoplE7mx-suz",//MGT411-FinalTermMegaFile.zip
            "1k9s2MRnYVfch4M6QIc4aEL5MD4SwlSSO",//MGT501-FinalTermMegaFile.zip
            "12iJMIUE9TLGtIKqieBS4FkbpN8Peq4fY",//MGT502-FinalTermMegaFile.zip
            "11XjlJ_0DPlNE_tRxvxP1VwDFvkKTF8sh",//MGT503-FinalTermMegaFile.zip
            "1x2OpLW51s8z23V1u0cV3B6ijncPeFG3j",//MGT601-FinalTermMegaFile.zip
            "1lYMUogbp6-iZMQVaLM9KSxXGIfgXxPD0",//MGT602-FinalTermMegaFile.zip
            "1Ud76AJrYX6wpMA8sdaBdW0GR60BwEyPO",//MGT603-FinalTermMegaFile.zip
            "1tadvo7m4zAh47vYXMWv9u5Gnmc0qh4PB",//MGT604-FinalTermMegaFile.zip
            "1HS23kWdNXbspyHu8CCyAG3uiZnWsj0rS",//MGT604-FinalTermMegaFile.zip
            "1iZ1xrBt43HL43lxbTrw06j-CL0mlHbWR",//MGT605-FinalTermMegaFile.zip
            "1NkNb3eqc2Wl3okm3RCYv8vPjt6EsYQT5",//MGT610-FinalTermMegaFile.zip
            "1dqzBrXQqZdDPjRGFk-fXatPiIW9Uq7sA",//MGT611-FinalTermMegaFile.zip
            "1oBVTHo46FTzAwEP8MDOH_-fhSDdqFDnL",//MGT711-FinalTermMegaFile.zip
            "145gGAR_ZNS9yzgph3adyWAm6YcoMgNbt",//MTH001-FinalTermMegaFile.zip
            "1rI6nGyhkkr6t9IqID_Y_oEzxj8vxww6g",//MTH100-FinalTermMegaFile.zip
            "1XalRcqunpm7vqWYvZdsoRt1mVaeFsAsO",//MTH101-FinalTermMegaFile.zip
            "1hbyLKfoOtOwR5P-mzLNf9bUla1eFBsO9",//MTH202-FinalTermMegaFile.zip
            "1_hibUx3lu9B_nCYlZgYRcS81Lpp0WYpI",//MTH301-FinalTermMegaFile.zip
            "1NYDI90kNdkBUHEc6v4ZonB5BuJfQmQ2-",//MTH302-FinalTermMegaFile.zip
            "1CoE7hK-L8FvVsxR7WHfZF6OPeyt-qxa-",//MTH401-FinalTermMegaFile.zip
            "19uMqdOsDyVF8a5M_cWvXF-HiKkiuo12c",//MTH401-FinalTermMegaFile.zip
            "1YAjLyjgH8khyfRG-FCarrK5ZK5Oersyz",//MTH501-FinalTermMegaFile.zip
            "1IcBLMUxKawAjJbzW0gbvwtbO1Ls42nPP",//MTH601-FinalTermMegaFile.zip
            "1tc4Yd_NwVEn7sOxUjlPDATMD_-UobKQq",//MTH603-FinalTermMegaFile.zip
            "1v6p93NlPVKzbYXp-atYihDbGje1a9xQZ",//PAK301-FinalTermMegaFile.zip
            "1BMiOQqRvDUSNSOx2MhStxto56HJXKXLC",//PHY101-FinalTermMegaFile.zip
            "1H_GX0xudLSOpQ9qYKTdcFAkkAXhg-j1b",//PHY301-FinalTermMegaFile.zip
            "11schMDSa-Wz5Szg8LZgRVUCPtAIHav1R",//PSY101-FinalTermMegaFile.zip
            "1vR9t7Cy4c8dsQUUhmXFyRR9FJEkQY9IN",//PSY403-FinalTermMegaFile.zip
            "157w8PE-W_IqcTAgw7FWncoj2dKB-OT-J",//PSY632-FinalTermMegaFile.zip
            "13A8Vn_EfYBVTNw9sPXpsNQClioCnoOIc",//SOC101-FinalTermMegaFile.zip
            "1j1fZHfZJh0CkKYikXmg2bXVtvDPGNOJ2",//SOC401-FinalTermMegaFile.zip
            "1XcdYX1RaB_08y2aJXdiFJSTcbktdnVdg",//STA100-FinalTermMegaFile.zip
            "1submDIEiwukv8LqZoSlNkzQ0RTB2xAYd",//STA301-FinalTermMegaFile.zip
            "1R_2bRH8c2kb222I8vm2zCGiO_O8vfMq4",//STA630-FinalTermMegaFile.zip
            "1l92DZqhJpC7W3vH5bwKFdzHKBFS5LLmY",//STA730-FinalTermMegaFile.zip
            "18nSflNCnO-TmeHNmtjKUeudt8ibauCzU",//ZOO401-FinalTermMegaFile.zip
            "1FsmzNMoanceU_z_smReNJ6tyw3QJx7Nm",//ZOO501-FinalTermMegaFile.zip
            "1BORJlrkIOWEhuv0JpN10UK_3h_Nf-Pyk",//ZOO502-FinalTermMegaFile.zip
            "1RCFObONKqNdrCVLJeELqDgfZk9PhjuHe",//ZOO503-FinalTermMegaFile.zip
            "1g1Yl9e6VU05z4sBZmeQHqH3GAjnNAcMt",//ZOO504-FinalTermMegaFile.zip
            "1gnPRCs6PRI8CiH4RoSK18MqB_IYb-fOv",//ZOO505-FinalTermMegaFile.zip
            "1EYDYto2cFtcHhbUTAFRPh2yHAEEJbLzI",//ZOO506-FinalTermMegaFile.zip
            "1rmFy3c7zXGY97BpRpGQ0szenj87UaSP3",//ZOO507-FinalTermMegaFile.zip
            "1Ok10ler65XKU38HRwqlb6NdHVD-UNsxK",//ZOO510-FinalTermMegaFile.zip
            "160ywRnk-WXw2UDrG8g1yD9ZFtX_rIgxv",//ZOO630-FinalTermMegaFile.zip
    };
    /**
     * Passed to the adapter as its FileName argument. It is one fixed text shared by every row,
     * not a per-archive value.
     */
    String FileName = "Reference By MegaFile";
    /**
     * Sized from the name array so that index jj in the source arrays addresses the same row here.
     * A slot stays null when no course entry matches that archive. A matched slot receives the
     * full course entry from the resource, not the archive file name.
     */
    String [] FullPastPaperBookName =new String[finalTerm_File.length];
    /**
     * Same index rule as the name output. Only slots whose archive matched a course entry are
     * written, and the rest remain null.
     */
    String [] FullPastPaperBookSize =new String[finalTerm_File_Size.length];
    /**
     * These initializers read .length of the source arrays, which works only because Java runs
     * field initializers in textual order and the arrays above are already set. Moving these lines
     * above the arrays would throw a NullPointerException at construction. onStart writes all
     * three outputs with indices from finalTerm_File, so the source arrays need equal lengths, or
     * the copy throws ArrayIndexOutOfBoundsException.
     */
    String [] FullPastPaperBookLink =new String[FinalTerm_File_DownloadLinks.length];
    /**
     * Fills the output arrays in place on every start by matching resource course codes against
     * archive-name prefixes. Running it again with the same resource writes the same values,
     * because every write is keyed by the archive index.
     */
    @Override
    public void onStart() {
        // The Fragment framework requires this super call and fails the lifecycle step if it is
        // skipped.
        super.onStart();
        // getResources needs the fragment to be attached to a context, which holds by onStart. The
        // array is read again on every start rather than cached from an earlier call.
        M_BookCodeList =getResources().getStringArray(R.array.VU_Full_BooksCodes);
        // Holds the lower-cased code of the course entry currently being matched. It is reassigned
        // on each pass of the outer loop.
        String BookCode;
        // The outer loop runs over course entries and the inner loop over archives, so the work is
        // the number of courses times the number of archives. If two course entries reduce to the
        // same code, the later one overwrites the row label written by the earlier one.
        for (int ii = 0; ii < M_BookCodeList.length; ii++) {
            // Drops the one character just before the first '-' as well as everything after it.
            // "CS201 - Intro" gives "cs201", but "CS201-Intro" gives "cs20", which then matches no
            // archive. An entry without '-' makes indexOf return -1, and an entry starting with
            // '-' gives an end index of -1. In both cases substring throws
            // StringIndexOutOfBoundsException and onStart fails.
            BookCode=M_BookCodeList[ii].substring(0,M_BookCodeList[ii].indexOf('-')-1).toLowerCase();
            // The scan has no break, so every archive index whose prefix equals the code gets
            // filled, including each duplicate name.
            for(int jj=0;jj<finalTerm_File.length;jj++){
                // The archive side keeps everything before its first '-':
                // "ACC311-FinalTermMegaFile.zip" has '-' at index 6, which gives "ACC311" and then
                // "acc311". Lower-casing both sides makes the comparison ignore case, so "Acc311"
                // in the resource still matches.
                if (BookCode.equals(finalTerm_File[jj].substring(0,finalTerm_File[jj].indexOf('-')).toLowerCase())){
                    // The row label is the whole resource entry, such as "CS201 - Intro", so the
                    // visible title comes from the resource and not from the archive name.
                    FullPastPaperBookName[jj]=M_BookCodeList[ii];
                    // Copied from the same index jj as the name, which keeps the size in step with
                    // its row.
                    FullPastPaperBookSize[jj]=finalTerm_File_Size[jj];
                    // Copied from the same index jj as well, so a row's link always belongs to the
                    // archive its name was matched against.
                    FullPastPaperBookLink[jj]=FinalTerm_File_DownloadLinks[jj];
                }
            }

        }
    }

    /**
     * The fragment lifecycle calls onCreateView before onStart, so the adapter is built from
     * output arrays that, on first display, have not yet been filled and hold only nulls. onStart
     * then writes into these same array objects rather than replacing them.
     */
    @Override
    public View onCreateView(  LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The container is still passed so that the root's layout parameters
        // resolve against it.
        View view=inflater.inflate(R.layout.fragment_finalterm_mega_file, container, false);
        // The ID must exist in fragment_finalterm_mega_file, otherwise findViewById returns null
        // and setAdapter below throws NullPointerException.
        listView=view.findViewById(R.id.MegaFile_ListView);
        // The arguments go in this order: context, row labels, sizes, the shared FileName, links,
        // then ".zip" and two fixed labels. Labels, sizes and links are all String[], so swapping
        // two of them still compiles. Each one must stay in the position the adapter constructor
        // expects, or rows will show the wrong data.
        My_ListView_Adapter my_ListView_adapter=new My_ListView_Adapter(getContext(),FullPastPaperBookName,FullPastPaperBookSize,FileName,FullPastPaperBookLink,".zip","MegaFile","FinalTerm");
        // Attaching the adapter here ties the list to the output arrays passed above. The list
        // gets no other data source in this class.
        listView.setAdapter(my_ListView_adapter);


        // The returned view becomes the fragment's root view.
        return view;
    }
}
