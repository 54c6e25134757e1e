/*
 * Contract for an item with a category, title, sort value and two int flags, subscribe and fix,
 * each with paired get and set methods.
 */
package cn.wellarel.microteam.utils.drag;

public interface SubscribeItem {

    public String getCategory();

    public int getIsSubscribe();

    public void setIsSubscribe(int isSubscribe);

    public int getIsFix();

    public void setIsFix(int isFix);

    public void setCategory(String category);

    public String getTitle();

    public void setTitle(String title);

    public int getSort();

    public void setSort(int sort);
}
