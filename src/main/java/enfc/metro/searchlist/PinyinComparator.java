/*
 * Sorts StationMemberBean items by their sort letter, placing "@" first, "#" last, and every other
 * letter in plain string order.
 */
package enfc.metro.searchlist;

import java.util.Comparator;

/**
 * 字母排序类
 */
public class PinyinComparator implements Comparator<StationMemberBean> {

    @Override
    public int compare(StationMemberBean o1, StationMemberBean o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            // An "@" on the left or a "#" on the right puts o1 first, so "@" before "B" gives -1.
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            // Lexicographic String comparison, so "A" before "B".
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}
