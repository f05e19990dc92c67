/*
 * Orders CountryInfo items by their sort letters, putting "@" first, "#" last and every other
 * value in String.compareTo order.
 */
package com.fenvitro.app.utils;

import com.fenvitro.app.data.bean.base.CountryInfo;

import java.util.Comparator;

/***
 * 国家的排序
 *
 */
public class PinyinComparator implements Comparator<CountryInfo> {

    @Override
    public int compare(CountryInfo lhs, CountryInfo rhs) {
        if (lhs.getSortLetters().equals(rhs.getSortLetters())) {
            return 0;
        }
        // Equal letters were handled above, so "@" against "A" gives -1, and "A" against "#" also
        // gives -1.
        if (lhs.getSortLetters().equals("@") || rhs.getSortLetters().equals("#")) {
            return -1;
        } else if (lhs.getSortLetters().equals("#") || rhs.getSortLetters().equals("@")) {
            return 1;
        } else {
            return lhs.getSortLetters().compareTo(rhs.getSortLetters());
        }
    }
}
