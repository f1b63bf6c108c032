package com.teldaria.vusmartstudy;

import android.content.Context;
import android.webkit.URLUtil;

public class PdfDownload {
    public static void mFileDownloader(Context context, String Book_Url, String BookName,
                                       String fileExtension, String destinationDirectory, String localServerUrl)
    {
        String drive_link = Book_Url;
        String linked_Str1 = "file/d/";
        String linked_Str2 = "/view?usp=sharing";
        // Extract the Drive file id between "file/d/" and "/view?usp=sharing"
        String result = drive_link.substring(drive_link.indexOf(linked_Str1) + 7,drive_link.indexOf(linked_Str2));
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
