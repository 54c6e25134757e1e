/*
 * Sorts a List of Integer ascending in place by recursive quicksort and returns the same list. An
 * empty list is left as is, and null elements throw when unboxed.
 */
package cn.wellarel.microteam.model.hardware.utils;

import java.util.List;

public class QuickSort {
    public static List<Integer> quickSort(List<Integer> list) {
        quick(list);
        return list;

    }

    /**
     * Partitions from low to high around list.get(low). Each remove and add pair at one index
     * overwrites that slot, and the method returns the pivot's final index.
     */
    public static int getMiddle(List<Integer> list, int low, int high) {
        int tmp = list.get(low);
        int temp2;
        while (low < high) {
            while (low < high && (list.get(high) >= tmp))
                --high;
            temp2 = list.get(high);
            list.remove(low);
            list.add(low, temp2);
            while (low < high && (list.get(low) <= tmp))
                ++low;
            temp2 = list.get(low);
            list.remove(high);
            list.add(high, temp2);

        }

        list.remove(low);
        list.add(low, tmp);

        return low;
    }

    public static void _quickSort(List<Integer> list, int low, int high) {

        if (low < high) {
            int middle = getMiddle(list, low, high);
            _quickSort(list, low, middle - 1);
            _quickSort(list, middle + 1, high);
        }

    }

    public static void quick(List<Integer> list) {
        if (list.size() > 0) {
            _quickSort(list, 0, list.size() - 1);
        }
    }

}
