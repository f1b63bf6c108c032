/*
 * Builds a list screen of midterm past-paper archives by pairing a hardcoded paper table with
 * course titles from a string-array resource. Three private arrays hold the paper file names,
 * display sizes and download identifiers, linked by index. onStart matches each resource entry's
 * course code against each paper's code and copies the matched title, size and identifier into the
 * same index of three parallel display arrays. onCreateView inflates the layout and hands those
 * display arrays, plus fixed label strings, to ListView_Adapter. The display arrays are filled in
 * place, so the adapter always holds the same array objects onStart writes into.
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

/**
 * Fragment with no arguments; all its data comes from the constants below and from the
 * VU_Full_BooksCodes resource.
 */
public class Midterm_MegaFile extends Fragment {
    /**
     * Set in onCreateView from the inflated layout; not touched anywhere else.
     */
    private ListView listView;
    /**
     * Entry j in this array, Midterm_M_Sizes and Midterm_DownloadLink all describe one paper, so a
     * row inserted, removed or reordered here must be changed at the same index in the other two.
     * onStart reads each name's code as the text before its first hyphen, e.g.
     * "BIO201-Midterm-PastPaper.rar" gives "BIO201".
     */
    private final String[] Midterm_M_Papers ={"BIO201-Midterm-PastPaper.rar",
            "BIF401-Midterm-PastPaper.rar",
            "BIO203-Midterm-PastPaper.rar",
            "BIO204-Midterm-PastPaper.rar",
            "BIO303-Midterm-PastPaper.rar",
            "BT101-Midterm-PastPaper.rar",
            "BT201-Midterm-PastPaper.rar",
            "BT301-Midterm-PastPaper.rar",
            "BT302-Midterm-PastPaper.rar",
            "BT402-Midterm-PastPaper.rar",
            "BT403-Midterm-PastPaper.rar",
            "BT404-midterm-Paper.rar",
            "BT405-Midterm-PastPaper.rar",
            "BT605-Midterm-PastPaper.rar",
            "CHE201-Midterm-PastPaper.rar",
            "CHE301-Midterm-PastPaper.rar",
            "CS001-Midterm-PastPaper.rar",
            "CS101-Midterm-PastPaper.rar",
            "CS201-Midterm-PastPaper.rar",
            "CS301-Midterm-PastPaper.rar",
            "CS302-Midterm-PastPaper.rar",
            "CS304-Midterm-PastPaper.rar",
            "CS401-Midterm-PastPaper.rar",
            "CS402-Midterm-PastPaper.rar",
            "CS403-Midterm-PastPaper.rar",
            "CS408-Midterm-PastPaper.rar",
            "CS411-Midterm-PastPaper.rar",
            "CS501-Midterm-PastPaper.rar",
            "CS502-Midterm-PastPaper.rar",
            "CS504-Midterm-PastPaper.rar",
            "CS506-Midterm-PastPaper.rar",
            "CS507-Midterm-PastPaper.rar",
            "CS508-Midterm-PastPaper.rar",
            "CS602-Midterm-PastPaper.rar",
            "CS604-Midterm-PastPaper.rar",
            "CS605-Midterm-PastPaper.rar",
            "CS606-Midterm-PastPaper.rar",
            "CS615-Midterm-PastPaper.rar",
            "CS701-Midterm-PastPaper.rar",
            "CS702-Midterm-PastPaper.rar",
            "CS712-Midterm-PastPaper.rar",
            "CS713-Midterm-PastPaper.rar",
            "CS610-Midterm-PastPaper.rar",
            "CS614-Midterm-PastPaper.rar",
            "ECO401-Midterm-PastPaper.rar",
            "ECO402-Midterm-PastPaper.rar",
            "ECO403-Midterm-PastPaper.rar",
            "ECO404-Midterm-PastPaper.rar",
            "ENG101-Midterm-PastPaper.rar",
            "ENG201-Midterm-PastPaper.rar",
            "ENG401-Midterm-PastPaper.rar",
            "FIN630-Midterm-PastPaper.rar",
            "FIN611-Midterm-PastPaper.rar",
            "FIN621-Midterm-PastPaper.rar",
            "FIN622-Midterm-PastPaper.rar",
            "FIN624-Midterm-PastPaper.rar",
            "ISL201-Midterm-PastPaper.rar",
            "IT430-Midterm-PastPaper.rar",
            "MCM101-Midterm-PastPaper.rar",
            "MCM301-Midterm-PastPaper.rar",
            "MCM310-Midterm-PastPaper.rar",
            "MCM311-Midterm-PastPaper.rar",
            "MCM401-Midterm-PastPaper.rar",
            "MCM411-Midterm-PastPaper.rar",
            "MCM501-Midterm-PastPaper.rar",
            "MGMT510-Midterm-PastPaper.rar",
            "MGMT611-Midterm-PastPaper.rar",
            "MGMT623-Midterm-PastPaper.rar",
            "MGMT625-Midterm-PastPaper.rar",
            "MGMT627-Midterm-PastPaper.rar",
            "MGMT628-Midterm-PastPaper.rar",
            "MGMT629-Midterm-PastPaper.rar",
            "MGMT630-Midterm-PastPaper.rar",
            "MGT101-Midterm-PastPaper.rar",
            "MGT201-Midterm-PastPaper.rar",
            "MGT211-Midterm-PastPaper.rar",
            "MGT301-Midterm-PastPaper.rar",
            "MGT501-Midterm-PastPaper.rar",
            "MGT502-Midterm-PastPaper.rar",
            "MGT503-Midterm-PastPaper.rar",
            "MGT504-Midterm-PastPaper.rar",
            "MGT510-Midterm-PastPaper.rar",
            "MGT520-Midterm-PastPaper.rar",
            "MGT601-Midterm-PastPaper.rar",
            "MGT602-Midterm-PastPaper.rar",
            "MGT603-Midterm-PastPaper.rar",
            "MGT610-Midterm-PastPaper.rar",
            "MGT613-Midterm-PastPaper.rar",
            "MGT705-Midterm-PastPaper.rar",
            "MGT713-Midterm-PastPaper.rar",
            "MGT604-Midterm-PastPaper.rar",
            "MKT610-Midterm-PastPaper.rar",
            "MKT621-Midterm-PastPaper.rar",
            "MKT624-Midterm-PastPaper.rar",
            "MKT630-Midterm-PastPaper.rar",
            "MKT711-Midterm-PastPaper.rar",
            "MTH101-Midterm-PastPaper.rar",
            "MTH301-Midterm-PastPaper.rar",
            "MTH302-Midterm-PastPaper.rar",
            "MTH501-Midterm-PastPaper.rar",
            "MTH601-Midterm-PastPaper.rar",
            "MTH603-Midterm-PastPaper.rar",
            "PAK301-Midterm-PastPaper.rar",
            "PHY101-Midterm-PastPaper.rar",
            "PHY301-Midterm-PastPaper.rar",
            "PSY402-Midterm-PastPaper.rar",
            "PSY403-Midterm-PastPaper.rar",
            "PSY404-Midterm-PastPaper.rar",
            "PSY405-Midterm-PastPaper.rar",
            "PSY406-Midterm-PastPaper.rar",
            "SOC101-Midterm-PastPaper.rar",
            "SOC401-Midterm-PastPaper.rar"};
    /**
     * Display strings only, never parsed; each keeps its leading space exactly as written. onStart
     * reads them by the paper index j, not by any value they hold.
     */
    private final String[] Midterm_M_Sizes={"5.2 MB"," 963 KB"," 588 KB"," 477 KB"," 398 KB"," 309 KB"," 368 KB"," 541 KB"," 769 KB"," 942 KB"," 259 KB"," 436 KB"," 202 KB"," 517 KB"," 660 KB"," 251 KB"," 952 KB"," 2.8 MB"," 2.3 MB"," 2.8 MB"," 7.7 MB"," 6 MB"," 2.7 MB"," 13.6 MB"," 1.3 MB"," 8.4 MB"," 17.4 MB"," 8.4 MB"," 1.7 MB"," 6.1 MB"," 7.7 MB"," 1.2 MB"," 71 KB"," 832 KB"," 2.4 MB"," 1.7 MB"," 283 KB"," 625 KB"," 1.4 MB"," 654 KB"," 43 KB"," 339 KB"," 2.8 MB"," 64.8 MB"," 2.5 MB"," 1.6 MB"," 1.4 MB"," 558 KB"," 2.3 MB"," 1.4 MB"," 41 KB"," 939 KB"," 510 KB"," 2.6 MB"," 412 KB"," 106 KB"," 822 KB"," 323 KB"," 374 KB"," 419 KB"," 9.3 MB"," 11 KB"," 415 KB"," 3 KB"," 107 KB"," 346 KB"," 952 KB"," 526 KB"," 258 KB"," 1.1 MB"," 3.5 MB"," 1.2 MB"," 794 KB"," 11.9 MB"," 11.4 MB"," 6 MB"," 3.1 MB"," 3 MB"," 1.4 MB"," 759 KB"," 10 KB"," 1.1 MB"," 727 KB"," 3.3 MB"," 1.3 MB"," 6.6 MB"," 237 KB"," 3 MB"," 1.5 MB"," 53 KB"," 1.8 MB"," 1 MB"," 46 KB"," 2.9 MB"," 1 MB"," 347 KB"," 2.7 MB"," 3.4 MB"," 1 MB"," 3 MB"," 452 KB"," 1.9 MB"," 1.4 MB"," 2 MB"," 2.1 MB"," 25 KB"," 3 KB"," 2.3 MB"," 192 KB"," 595 KB"," 1.1 MB"," 12 KB"};
    /**
     * Opaque identifiers passed through unchanged; onStart copies one by paper index into
     * FullPastPaperBookLink.
     */
    private final String[] Midterm_DownloadLink = {"1kUtPFcZm_H00K26OF5UCkOt9RRrPWWLB","1gWkLoCfJaAVswkzoITKhjb0ylS8E_nRo","1M5HZbkPrbYIC49_7YqpszqXIvd2bxVEQ","1w85u2oAW3i1XKIZFVe-k0iHhI0qZz5R5","1hiGpSXEQmt_FjS6nPQFyJfJQn2zcEO3R","1kVRarKnYVekhSHJhn98sfv_h2553g0Xm","1bat7Ai00s2UAbfkMAtj6nl-CVI4SnhPb","1U069b35yvlVzMWXvl_VEqpw6iZxYrtrb","1ygeXLF9ByaaALbefjQdqSzIIUCkCby7Y","1oKUB7CJ9PT8MfyVW0d_9ueJwpTUhp1MR","1CrQ8_xE6CHWt8V1K0GuoMQxANfYuRnhr","1TTe79pnORdOpClGhBIMCXelUubhZStlr","18M1zTBD51FmBJs-Hfit0KEUs7TU5FAbS","1Rhf4Hyjtv8rCxf-gq5SA82Tb0ggInjct","1cam-E1yb0T1CdxSNKsOc96FYkuFehKpo","1aksqjY_FW2ACXf1wyXt2eGmT1zu7CIZo","1h2fFmW0TkpUW17YlleyFSXaMQYnAXX_T","1CIC9088hf2Qm6j-9ctF2S2JQ0xhDSVaK","1QwOSvmds9tiRS4T9j_VN6bIhVR5B3nC9","1lHlMUP4_VFWYiiv4oaHg0kFZh1Y_Oqwc","1O-67NbQjPaLbUZDf2VK1FxTYBHQAeKF5","1glyFoenLzk-s-Ur0DbPC7oCAZnjfmckK","1XcKmj8qm7ew-lSx469tv5ZsXaj3QevlE","1bY0uuqhbj3qVVKS_RFlMaGacSKVjxtnW","1wW-aBu-sy2ux0siQr2avmHm7-82eBiGy","1Y3K90hq6Ix6p_0xJGU4Dg-Fd1TJitOVN","1j4dCw3kvy2lwT2S7UIiKSM69iSVgtFqO","1itk6d2RrN0a1s8bW5eO8s4l5jaqczvni","1plVIjN5VNF8hTCwHKtt1x-UjAzcDnfGI","1hE9LpR2M420Jop2AMaPMSR4G_hk6oac8","1r0x7cQV077aElA0fXG6VmUKrETVMvAXQ","1dR2okA_m3luIzhOIfdv6BbvirN8oVTNg","1s4Wi6J1bvpbTRzpOtFv4ZOJ0oY-_CqKo","1i1eAIfcrIOYkrsZ0lfB2bqYxcB5t8B4L","1Ui-5qmnEKBLQdLtjRyOmd72mG7O5EYUn","1yCDRuRMBLnEd5Kazr0RknynkgkNzB29u","1WM5tIWuXVuwObjraoKuSFEjrlrBJS9If","1TSS6E9aM05sdH7X_nGV-zIc7O_Oc8nOC","1cmzCyxzlJ8RNDKP3aU3-mrV8J2oltlgA","1vCH4h6eM3U88DtHG8FnAUewSTbRNyEYX","18l5_d-DYVw_k_jh2ZxmMJ4MooaYTQVOP","1qhI15PCCN_uziqt11Vbh9C4Pp30yJm43","1VFpw3dUfMr2mnDryMvecs7lXioDt4ZwS","1kXScHq9hvyhg4Mq7k3VU4hSbEKFjkAEX","1_ZA2yRG4O79eUElJK4FBDvFpQJFtQaSf","1fXk-GpwzFh-hdfsXTuYdvy0QGwGIx5qB","18hwCRWjK1mVmKxG4zv36ysMgew3o6fW0","1TdEEmovBCeh6MynAiqaqWiKOMdda03Ft","1JtHhS8kCZ4YlRg9bdO63_c9TjDTBcKWX","1P1-wzjP5PbChvwWa6bS7S_g1DiLtZ4Hr","11l7CJOQ5ldDCDXP9J6uw25XT_mRK4f-C","1_h8HWHwMtZtAU4gJhIGU0uzZ_Qn6Rt_O","1-5nfl3KD5Ve9LVB069xTTHV12jqEH6Lf","1iJPI5mL5aBzWvGnYreE2Q93nTs5zuH_c","1vzX_Boy84XxHYaJIUIHS7iIEv_YKBWem","19zF6-pI7w2J9hkOoMSGHH4FybBLC8MVw","1W2t-ncSID4PR8LpZsb-2t_9iK7nppl_9","1kMcxzb5LvpJs2L24bGyb2ch6A2g2tk6n","1Ux2zyaiVaGPdj6gsd7PiacR57kYY-DwG","1eT5Ot6dojR9J9q8-pG6ADDPE1gBu-4g9","1zleGHYQ68d-Q8j2kIjqcqf_HdwzRwcoX","1bLgdyzXM_URjjY1IOclH-iOE-zTOkDav","1lOYz_FAqhKgjyZY6gKdz-VMFG8VVSdIL","16b8XWAyVoxdv_XnC8gvsgdafPiNU4RkZ","1J-10hw2C3xdCoV1hfRZzbPtWx44qF8_o","1BpuiwaLpwsNojIWsgGOSLdnXIxSQQlCc","18l89Bm3ZcfT6GMCxQ37B0xXNAHnOOXl2","1fnty7VYr5IdaoUnpJkdZevQcvtrlvx_W","1frBS1DideRZH5JNJvujk6smRqi3hIISt","1VRh7IONyRQL_vt4Guk_ZSPCAmJeR1isC","1zniZOCmTcOXnKFgYTqA31Wyz6jkP-tqy","1ki5G78AfbmNRkneABUg98CQ1bVxEgh33","17HTVDUNb0f7DKzYJUVXsUxDoURU_XOVV","1Ycr3gR1NelpovmwTxEZ4FdZHMX8rQtpP","1QR5N9lvg7HVuvwS2ti1HXtgxF-l4WrtP","19phwhqPlXZ_taxzyT1fvseXSx8r65ajD","1jruEVQDm7GRRUaLFNIXSlq4l6T9Wm6aV","1A6YOUag9kq6xHI8--0GAH7S5RWA1nvbK","1koZyUO-IMK5aVWbX1ila-2oqAFjhWCTa","19Rw24lGAIbxkm073A7YwtGhsDjZ7v-gn","1UOZMFR85mo5p1v9TWgu74Ayr7ii4n0e3","1U1jbFLpcEmZlaCV7U_RXm9nt0ibcNgY0","1YdWEhadR8Oj3UwTrl61XyYwHUA90AOmv","1mCKQPQrGuo86BLWwfVgDlLDKD81Wl1T9","1vxEij5dzM-IHc873mmRCdlYalceJXKLp","18h2qbV2DYaBuKH0E3CPfLIjJ0P3IKLtr","1N9h3Mu2DW1VlvtjOL_mTClka_7Rlqn3k","11o7SIa7bqnOkKaBYJywbrfrRJIlj8VNm","1yEMv2dhPLE6aJujQtNdB77Q5FDUWnJzU","1rjrhFqFgR9RrM3XU5-7uIfCuF4LUM72r","1E_WH5qwe1QlNfOvw5YA1ehyWNJTo_izn","1Jwq_upBMUiynjC1-nrvJ6XASVoE_dOuE","1zMiLvAYkBszCwIDeB2AgOqgMw0wtzoms","1E8Y9WWlRRE6mG7gtSbeVI5X_OgGIcjJw","1f6hPpRB29ui6XMrU1mwQ5CIKa9BWebFe","1CaIZaJ3eoC1omPttTD-s2uqTwymGuA42","17l_fM500hb94FJT4I0_xQQ8iAmgKzOBJ","1FrD_276WCsMj8hoDi-NooWpZQgMIHR4a","19HCilbQ7R8RUzN-or3NPUwN41X4Kkb0_","14-3Bv9sprM-tTn6PuhDQwM_WMqsN-AtF","1IkwmSD37Whd-AgcVtmhMDDNfQ0Zvudlb","1BKv2UK_a6Amy2f2_QotLVtcoB48CXaEv","19cFBCZPxKFoXPTRUfM0NjpSRuxkuZ_oa","1qKFn28QOwG9Er9VoUOOrFi4c10-13cp5","1_qjJuVSbnoqA8LDWO_zGsC2YgY4lYe30","1z195rJLWgfnnEEIZDDP6GgZt2JhG7MjR","1D0OqwkGsYccy1Tn5vqwiNnzO3gXnthjM","1Xn8m9KDmFUbALns_fa7P5oLDxplQh1Qo","1aYmFf0K84JEmcP68jb2St3gH6is_CmIv","1c4qDHqTxSRAnFygqsdu5UiO08Xo2YSUB","1WRRchq5aVmnvQBpe3OUtzWxipgEb2W_l","1qN34ngXURNG0i1-n6tCw2DEkB64zeYBU"};
    /**
     * Passed unchanged to the adapter as its fourth argument.
     */
    String FileName="Reference By MegaFile";
    /**
     * Each output array is sized from its own source array, and Java runs field initializers in
     * textual order, so the source arrays already exist here. A slot whose paper matches no
     * resource entry stays null.
     */
    String[] FullPastPaperBookName = new String[Midterm_M_Papers.length];
    String[] FullPastPaperBookSize = new String[Midterm_M_Sizes.length];
    String[] FullPastPaperBookLink = new String[Midterm_DownloadLink.length];
    /**
     * Loaded fresh from resources on every onStart.
     */
    String[] M_BookCodeList;

    /**
     * Fragments must keep a public no-argument constructor so the system can recreate them.
     */
    public Midterm_MegaFile() {
        // Required empty public constructor
    }

    /**
     * Runs each time the fragment becomes visible, after onCreateView in the Fragment lifecycle.
     * Repeating it rewrites the same slots with the same values.
     */
    @Override
    public void onStart() {
        super.onStart();
        // getResources needs the fragment attached to a context, which holds by the time onStart
        // runs.
        M_BookCodeList=getResources().getStringArray(R.array.VU_Full_BooksCodes);
        for(int i=0;i< M_BookCodeList.length;i++){
            // Cuts the code off one character before the first hyphen, expecting a separator
            // character just ahead of it. With "CS101 - Intro", indexOf('-') is 6, so substring(0,
            // 5) is "CS101". An entry with no hyphen, or with the hyphen at index 0, makes the end
            // index negative and substring throws StringIndexOutOfBoundsException.
            String bookCode= M_BookCodeList[i].substring(0,M_BookCodeList[i].indexOf('-')-1);
            // Compares each resource entry against each paper, so the work grows with the product
            // of the two array lengths.
            for(int j=0;j<Midterm_M_Papers.length;j++){
                // Unlike bookCode, this keeps everything before the hyphen:
                // "CS101-Midterm-PastPaper.rar" has its hyphen at 5 and yields "CS101".
                String paperCode=Midterm_M_Papers[j].substring(0,Midterm_M_Papers[j].indexOf('-'));
                // Exact, case-sensitive comparison. "BT404-midterm-Paper.rar" still yields "BT404"
                // because only the text before the first hyphen counts. If two resource entries
                // share a code, the one later in the resource wins, because its write comes last.
                if(bookCode.equals(paperCode)){
                    // The row takes the resource's full entry as its title, not the archive file
                    // name.
                    FullPastPaperBookName[j]= M_BookCodeList[i];
                    // Size and link are copied with the same paper index j, so they stay aligned
                    // with the title written just above.
                    FullPastPaperBookSize[j]= Midterm_M_Sizes[j];
                    FullPastPaperBookLink[j]= Midterm_DownloadLink[j];
                }
            }
        }
    }

    /**
     * In the Fragment lifecycle this runs before onStart, so on first creation the three display
     * arrays still hold only nulls when the adapter receives them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_midterm_mega_file, container, false);
        // The id must exist in fragment_midterm_mega_file, or findViewById returns null and
        // setAdapter below throws.
        listView= view.findViewById(R.id.Mega_ListView);
        // The adapter gets the same array objects that onStart later fills, not copies made here.
        // The last four arguments are fixed strings for this screen: the ".rar" extension and the
        // "MegaFile" and "Midterm" labels.
        ListView_Adapter adapter=new ListView_Adapter(getContext(), FullPastPaperBookName, FullPastPaperBookSize, FileName,FullPastPaperBookLink,".rar","MegaFile","Midterm");
        // Attaches the adapter to the ListView, which then builds its rows from it; onCreateView
        // creates a new adapter each time the view is recreated.
        listView.setAdapter(adapter);
        return view;
    }
}
