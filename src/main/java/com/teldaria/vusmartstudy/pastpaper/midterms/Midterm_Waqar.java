/*
 * Shows a fixed catalogue of midterm .zip archives in a ListView and replaces each file name with
 * the full course title from the VU_Full_BooksCodes string array. Three private arrays hold names,
 * sizes and link identifiers by shared index. onStart checks every resource title against every
 * file, and on a code match it writes the title, size and link into the Full… arrays at that
 * file's index. onCreateView hands the name and link arrays to ListView_Adapter before onStart has
 * run, so onStart fills them in place afterwards.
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

public class Midterm_Waqar extends Fragment {
    /**
     * Each file name starts with a course code followed by '-', and onStart compares only that
     * prefix. The rest of the name, including a trailing "-1" as on the PHY301 entry, does not
     * affect matching.
     */
    private final String[] MidTerm_W_Papers = new String[]{"ACC501-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS001-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS101-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS201-Midterm-Solved-Papers-with-Reference-by-kamran-latif-and-zafar.zip","CS301-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS302-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS304-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS401-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS402-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS403-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS411-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS501-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS502-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS504-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS506-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS507-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS508-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS602-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS604-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS605-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS606-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS607-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS609-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS610-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","CS614-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","ECO401-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","ECO403-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","ENG001-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","ENG101-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","ENG201-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","FIN611-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","FIN621-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","FIN622-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","FIN623-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","HRM624-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","HRM627-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","ISL201-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MCM301-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MCM310-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MCM311-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MCM404-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MCM411-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MCM431-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MCM511-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MCM514-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MCM515-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MGMT611-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MGT101-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MGT201-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MGT211-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MGT301-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MGT401-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MGT501-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MGT502-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MGT503-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MGT601-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MGT611-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MGT613-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MKT610-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MKT621-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MKT624-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MTH001-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MTH202-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MTH301-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MTH302-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MTH401-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","MTH501-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","PAK301-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","PHY101-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip","PHY301-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif-1.zip","STA630-Midterm-Solved-Paper-with-Reference-by-Kamran-Latif.zip"};
    /**
     * Display sizes, index-aligned with MidTerm_W_Papers, so size j belongs to file j.
     */
    private final String[] MidTerm_W_Sizes = new String[]{"1.2 MB"," 2.3 MB"," 1.7 MB"," 4.8 MB"," 6.4 MB"," 3.6 MB"," 3.5 MB"," 3.3 MB"," 3.1 MB"," 3.1 MB"," 393 KB"," 3.2 MB"," 3.1 MB"," 3.9 MB"," 2.5 MB"," 1.6 MB"," 641 KB"," 2.7 MB"," 3.9 MB"," 1.9 MB"," 3.7 MB"," 1.6 MB"," 306 KB"," 1.5 MB"," 1.5 MB"," 1.5 MB"," 1.2 MB"," 955 KB"," 756 KB"," 756 KB"," 791 KB"," 791 KB"," 976 KB"," 955 KB"," 955 KB"," 907 KB"," 1.7 MB"," 4.9 MB"," 899 KB"," 1,018 KB"," 874 KB"," 883 KB"," 956 KB"," 958 KB"," 1.7 MB"," 938 KB"," 839 KB"," 3.9 MB"," 3.8 MB"," 588 KB"," 9.2 MB"," 1.4 MB"," 4.2 MB"," 1.8 MB"," 3 MB"," 1.3 MB"," 619 KB"," 1.8 MB"," 855 KB"," 884 KB"," 819 KB"," 2.3 MB"," 5.2 MB"," 5.8 MB"," 809 KB"," 9.5 MB"," 3 MB"," 1.2 MB"," 1.3 MB"," 3.5 MB"," 1.7 MB"};
    /**
     * Link identifiers at the same indexes as the file names. onStart copies entry j across only
     * when file j's code is found.
     */
    private final String[] Midterm_DownloadLink = new String[]{"1PElfOJqmg2XK7mvl984yF6vkkcAcKgU0","14uXLynKBMs9851-IpFLmxl44qZnKvqD3","1zeXcGjlAm5f7x5lHYjgAMtWEimM6I7TE","1MikkFhoRgh_RcZXY_s4Rrkv5scv8oIlw","1a5DrYbJq5RUobaDEsd59n95cCdGZu9S9","1cfmNvu14PRGv2uFpiySUVO2x0MpMA8-m","1cgGUGbqtVWGVR4_LIpbZIsY0v2d3L-QL","14vKkU1gxXww3b1_ikx5gK0Y1E6xWXz1k","1EG5RznnFx-4P-1oZLapYxRXK1JxPSUmv","1ZgA9JLnSFx6Aac1yYszmiFOjLcRnkqcx","1R3SDNOhWbeqkXUq151RAnyh3P-wwGquu","1L7OUeX7OhuoxJIbw4PErPZlDFXZocF4s","1M469pZfznIP91Hmt7oLIszR2wi31zKLd","1YvYmJwJwKLvTS9z4-kEw7AGzqY0-tdbO","1hyHksT94pcPHHT86ZtYQXTJVIyfCNRk9","1TibwryJqNfEmr1ri0c0LPoi3DdiY7WDd","1i9QBJ1YSjqsqarf3n0gtB8M6l8UXdPfA","12GtxPQbB-OFGsNaWqqKwtk9Rk614Ye25","1cezsxGZ-pk08iHt6Q2kEOlHcCB0yeuXI","15eriQNcJ8isDOZa1LplDJLi53KnCrTpz","1F8ApraMku9Qfd-0rzyQvk9INUwCoI0sQ","1_3XVXl0zaL_JObW0V8xCS8TYnMomXT2e","1jTkW7iMGk6b1weayPe1Dj8eUs2PYVBaG","12-VIIfRszMea0PTh7321bAwVcfu_1sfW","18exlRMI9Tg_uMKMM266OvvbUb3nF4Kz-","1dMAHOFHO8dNXQFrYdrk0--SlTodjx5N4","1OVE2pt4o7hpkvh7nC-DC1u1VKoOhJ-DP","1mZFPc864sgjSbfNu-UIc3Hi_q5ko0rjs","1EjFGqhkvAYBaYGwCVcpc5nmX-lTp0WDA","15q0crlidDSMBTN41MgKd0O-hsEJakMSw","1yDma0CA_-whlZDWy5nVVspVwzCnJRtRQ","1ELPpLD8mTP4evsKbL5L9cI63OgPTMnLy","11Etrreb8dEUX6t9qXKYoedx6O1hgLOH-","14k919ZKhEdG-tPgSKGqrWCHY4YcVCcNj","1PHjqqrwZJVOyQWRDXbmmvFDHb1J7WE6j","1cDi3D4c85oB8ZhwQWqH2gfHNpJa2lq_I","1GiFfCxZOoP49zEG3zqih7Bn7xCHHPsCS","1SQTRKR6jgywrL42zL6R34-M9zqfNw9PU","1s8x_jFUa0f8wqoHMSyHZ7A7OPxbnQvgo","1K7LQIe8tHA2IL395XaklGTywYVbvAgG6","1wzWv_KyFZxCdIZXuZqmyLTgaJSLDKqjN","1uTT9oXaATZ1koDQasx7brCU2qmgRBHGZ","1-flLvjTHHaFfynIuLrchmRDj2TFartTT","1vxc47rr-AzNxjUVMaUtNsWFRtDCYUfD-","1IogHJU1YSxJOXZS6ZbHHONeBaKtmAWJi","1pFj7EcZjCuDrhwaFaU9dKqNX57ZkXYAM","11OvH0qmMwtux43fD0_i2dElAEjhKXfHM","12XDlU7JLdUIOtbRSXMaW5tFgXfpVW8Cs","1ONlhPeudYoDNnfnGt5PqOLlKDonU2pAe","1scq6zdMaIl9ez9UJGcCoYnmhllxszh19","1euH03CGeJRINHdx_EmPpJo97hwx60ge8","1XjMfr_FhFPu8U93-utIc8WJpjyhQlRHK","12XmiXW23o98k-C4VQFcKyBMmnmyTZH45","1Q6sjdZXFJf-N7FJViTcaij2u_oy6uBun","1EnGlAfHdtHEmpzCoUoRodWqsjDXmPxOc","1iieJvGiIjKZ7xMaxe0A5Yuk5tELSPDOi","1E5DZRgtYGdftYMabAiIe_fmAgB3h0YDq","1eQkkvfH1QdrkaG4DCnEJSYfm09H67hW_","1tcqeiQV28zqwm4T0NPbw1BVCCBzN3SK-","1JEHFewCcU-JCFqXoYGxaJkL6_IgHxWUD","1kQnxAPP6v7aK4BfFIBO1ofme8xu7BWyX","1BMa7isFtExiu7HmBOlXXS0B0cgF-tJhs","1naJAwKUPFOu-16r5p3YZqj53w726W-c3","1AvD4XmUeB3W_VcJ8VkA2AKXuv3nsOcVh","18mbLJJ3nJOur_8OT9SCstWFyBIkYZfP6","1w0TSxx46V-jtwhkFg4YvZym3qqXUg0x2","11SP-x3U5GLCJmMpuDaP9G77kAtH9mrrC","1Uwhr0CMNYrFrcvQg2JFJ26z0Nnv8WOpT","1IonEA565upuZQ0-idgT3GwkUHZb_cc0O","16TbBZ9mmzQc3E4PUKnOu3BWj496x1EKf","1FKiwjREakSWEjYquAom7W3wTqPyxZBia"};

    /**
     * A single string passed to the adapter, not one per file.
     */
    String FileName = "Reference By Kamran Latif";
    /**
     * Sized from the source arrays when the fragment is built, so their lengths always match.
     * Slots for files whose code never matches keep null.
     */
    String[] FullPastPaperBookName = new String[MidTerm_W_Papers.length];
    String[] FullPastPaperBookSize = new String[MidTerm_W_Sizes.length];
    String[] FullPastPaperBookLink = new String[Midterm_DownloadLink.length];
    /**
     * Reloaded from resources on every onStart, before the loops read it.
     */
    String[] M_BookCodeList;

    /**
     * Set in onCreateView from the inflated layout.
     */
    private ListView listView;

    /**
     * Public no-argument constructor, which Android needs to recreate the fragment itself, for
     * example after a configuration change.
     */
    public Midterm_Waqar() {

    }

    /**
     * Runs after onCreateView and again each time the fragment returns to the started state. Every
     * pass writes the same values into the same slots, so repeating it does not change the result.
     */
    @Override
    public void onStart() {
        super.onStart();
        //here retrieve books name and code from array of Strings
        M_BookCodeList = getResources().getStringArray(R.array.VU_Full_BooksCodes);
        // Holds the code cut from the current resource entry and is overwritten on each outer
        // iteration.
        String CutBookCode;
        // Outer loop over resource titles, inner loop over files, giving titles × files
        // comparisons. One title can fill several slots if several files share its code.
        for(int i = 0; i < M_BookCodeList.length; i++) {
            // Drops the dash and the character just before it, so "CS101 -X" yields "CS101". An
            // entry with no dash, or with the dash at index 0, gives a negative end index. Then
            // substring throws StringIndexOutOfBoundsException and onStart stops.
            CutBookCode = M_BookCodeList[i].substring(0, M_BookCodeList[i].indexOf('-')-1);
            for(int j = 0; j< MidTerm_W_Papers.length; j++) {
                // The file's code ends at its first dash, so "ACC501-Midterm-…" gives "ACC501".
                // The comparison is exact and case-sensitive, so "CS101" does not match "cs101" or
                // "CS101 ".
                if (CutBookCode.equals(MidTerm_W_Papers[j].substring(0, MidTerm_W_Papers[j].indexOf('-')))){
                    // Slot j gets the resource title itself, not the file name. If two titles
                    // yield the same code, the one later in the resource array ends up in the
                    // slot.
                    FullPastPaperBookName[j] = M_BookCodeList[i];
                    // Copied only for matched files, so FullPastPaperBookSize[j] is null exactly
                    // where FullPastPaperBookName[j] is.
                    FullPastPaperBookSize[j] = MidTerm_W_Sizes[j];
                    // Same index rule as the name, so a slot's title and link always refer to the
                    // same file j.
                    FullPastPaperBookLink[j] = Midterm_DownloadLink[j];
                }
            }
        }
    }

    /**
     * Inflates the layout and attaches the adapter. On a first creation, the name and link arrays
     * passed here are still all null because onStart has not run yet.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_midterm_waqar, container, false);
        listView = view.findViewById(R.id.W_ListView);
        // Passes MidTerm_W_Sizes, which has a value at every index, alongside the name and link
        // arrays that onStart fills. The ".zip" string matches the extension of every file name
        // above.
        ListView_Adapter adapter = new ListView_Adapter(getContext(), FullPastPaperBookName, MidTerm_W_Sizes, FileName, FullPastPaperBookLink, ".zip","Kamran","Midterm");
        // onStart writes into the same array objects handed over here rather than creating new
        // ones.
        listView.setAdapter(adapter);
        // Returns the inflated root view, which becomes this fragment's view.
        return view;
    }
}
