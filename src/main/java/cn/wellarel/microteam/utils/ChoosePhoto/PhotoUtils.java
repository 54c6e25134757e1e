/*
 * Merges picker and preview results into an in-memory list of grid photos, where entries with id
 * -1 are local files waiting to upload and any other id is an already stored image. A second path
 * snapshots an album's ids and id-to-url pairs into the application-wide tempPhotosId and
 * tempPhotosMap. Later, getDeletePhotosId compares the current album against that snapshot to find
 * removed ids, and getDeletePhotosUrl maps them to urls. The save methods must therefore run
 * before the two getters, which read only the snapshot.
 */
package cn.wellarel.microteam.utils.ChoosePhoto;

import android.content.Intent;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;

import java.util.ArrayList;
import java.util.List;

public class PhotoUtils {

    /**
     * Mutates the list passed in and returns that same list; any request code other than 201 or
     * 202 returns it unchanged. For 201 and 202, data must be non-null because it is read
     * directly.
     */
    public static ArrayList<BeanGridViewPhoto> photosManage(int requestCode, Intent data,
                                                            ArrayList<BeanGridViewPhoto> mySelectedPhotos) {
        if (requestCode == 201) {
            // 本地待上传的图片(id为-1)先全部移除，再按新选择的结果加入
            for (int j = 0; j < mySelectedPhotos.size(); j++) {
                // Removing shifts the next element into index j, so j-- makes the loop recheck
                // that index: for ids [-1,-1,5], removing index 0 gives [-1,5] and the second -1
                // is then checked at index 0.
                if (mySelectedPhotos.get(j).getImgId() == -1L) {
                    mySelectedPhotos.remove(j);
                    j--;
                }
            }
            List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // With no SELECTED_PHOTOS extra, the list keeps only the stored photos, since the
            // local ones were already removed above.
            if (photos != null) {
                for (int i = 0; i < photos.size(); i++) {
                    BeanGridViewPhoto beanGridViewPhoto = new BeanGridViewPhoto();
                    beanGridViewPhoto.setImgId(-1L);
                    beanGridViewPhoto.setImgUrl(photos.get(i));
                    mySelectedPhotos.add(beanGridViewPhoto);
                }
            }
        } else if (requestCode == 202) {
            // 获得删除的图片id
            ArrayList<Long> deletePhotosId = (ArrayList<Long>) data.getSerializableExtra("DELETE_PHOTOS_ID");

            // 获得删除的图片本地路径
            ArrayList<String> deletePhotosPath = data.getStringArrayListExtra("DELETE_PHOTOS_PATH");
            // 根据id删除动态图片链接
            if (deletePhotosId != null) {
                // Each deleted id is checked against the whole list, so every matching entry is
                // removed, not just the first.
                for (int i=0;i<deletePhotosId.size();i++){
                    for (int j = 0; j<mySelectedPhotos.size(); j++){
                        if (mySelectedPhotos.get(j).getImgId() == deletePhotosId.get(i)){
                            mySelectedPhotos.remove(j);
                            j--;
                        }
                    }
                }
            }
            // 根据路径删除待上传的图片
            if (deletePhotosPath != null) {
                for (int i=0;i<deletePhotosPath.size();i++){
                    for (int j = 0; j<mySelectedPhotos.size(); j++){
                        // Calls equals on the requested path, so a list entry with a null url
                        // simply does not match.
                        if (deletePhotosPath.get(i).equals(mySelectedPhotos.get(j).getImgUrl())){
                            mySelectedPhotos.remove(j);
                            j--;
                        }
                    }
                }
            }
        }

        return mySelectedPhotos;
    }

    public static void saveTempPhotosId(List<BeanGridViewPhoto> photoAlbum) {
        // Clears first so that repeated calls replace the snapshot instead of adding to it.
        MTMicroteamApplication.getInstance().tempPhotosId.clear();
        for (BeanGridViewPhoto beanGridViewPhoto : photoAlbum) {
            MTMicroteamApplication.getInstance().tempPhotosId.add(beanGridViewPhoto.getImgId());
        }
    }

    public static void saveTempPhotosIdUrl(List<BeanGridViewPhoto> photoAlbum) {
        // Keys are ids, so entries with the same id overwrite one another; all local photos (id
        // -1) end up as one key holding the last url.
        MTMicroteamApplication.getInstance().tempPhotosMap.clear();
        for (BeanGridViewPhoto beanGridViewPhoto : photoAlbum) {
            MTMicroteamApplication.getInstance().tempPhotosMap.put
                    (beanGridViewPhoto.getImgId(),beanGridViewPhoto.getImgUrl());
        }
    }

    /**
     * Starts from every snapshot id and removes those still present in the album: snapshot [3,5,7]
     * with album ids [5] returns [3,7].
     */
    public static List<Long> getDeletePhotosId(List<BeanGridViewPhoto> photoAlbum) {
        List<Long> delId = new ArrayList<>();
        delId.addAll(MTMicroteamApplication.getInstance().tempPhotosId);
        for (long id : MTMicroteamApplication.getInstance().tempPhotosId) {
            for (BeanGridViewPhoto beanGridViewPhoto : photoAlbum) {
                if (beanGridViewPhoto.getImgId() == id) {
                    // remove receives a long, which boxes to Long, so this removes by value rather
                    // than by index.
                    delId.remove(id);
                    break;
                }
            }
        }
        return delId;
    }

    /**
     * Returns urls in the same order as delId; an id that is not in the map adds null.
     */
    public static List<String> getDeletePhotosUrl(List<Long> delId){
        List<String> delUrl = new ArrayList<>();
        for (long id:delId){
            delUrl.add(MTMicroteamApplication.getInstance().tempPhotosMap.get(id));
        }
        return delUrl;
    }

    /**
     * Collects the urls of id -1 entries in list order, giving the files that still need
     * uploading.
     */
    public static ArrayList<String> getLocalPaths(ArrayList<BeanGridViewPhoto> mySelectedPhotos) {
        ArrayList<String> localPaths = new ArrayList<>();
        for (int i = 0; i< mySelectedPhotos.size(); i++) {
            if (mySelectedPhotos.get(i).getImgId() == -1L) {
                localPaths.add(mySelectedPhotos.get(i).getImgUrl());
            }
        }
        return localPaths;
    }

}
