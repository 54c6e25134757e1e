package cn.wellarel.microteam.view.comment;

import java.util.ArrayList;
import java.util.List;

public class DatasUtil {

    /**
     * A new, empty list for the photo urls of a detail page.
     */
    public static List<String> createPhotos() {
        return new ArrayList<>();
    }
}
