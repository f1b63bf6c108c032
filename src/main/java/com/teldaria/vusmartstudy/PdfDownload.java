package com.teldaria.vusmartstudy;

import android.content.Context;
import android.webkit.URLUtil;

public class PdfDownload {
    public static void mFileDownloader(Context context, String Book_Url, String BookName,
                                       String fileExtension, String destinationDirectory, String localServerUrl)
    {
        String drive_link = Book_Url;
        String linked_Str1 = "file/d/";
        String linked_Str2 = "/";
        // A link without "file/d/" names no Drive file
        if (!drive_link.contains(linked_Str1)) {
            return;
        }
        // Extract the Drive file id between "file/d/" and the next "/" (as in "/view?usp=sharing"),
        // or the end of the link
        int idStart = drive_link.indexOf(linked_Str1) + 7;
        int idEnd = drive_link.indexOf(linked_Str2, idStart);
        String result = drive_link.substring(idStart, idEnd == -1 ? drive_link.length() : idEnd);
        String Drive_Link = "https://www.googleapis.com/drive/v3/files/" + result + "?alt=media&key=YOUR_API_KEY";
        if (URLUtil.isValidUrl(Drive_Link))
        {
            // The saved name is the book name plus the extension, e.g. "CS204" + ".pdf".
            // destinationDirectory and localServerUrl are not read here.
            FileDownloader fileDownloader = new FileDownloader(context, Drive_Link,BookName + fileExtension,100);
            fileDownloader.downloadFile();
        }
    }
}
