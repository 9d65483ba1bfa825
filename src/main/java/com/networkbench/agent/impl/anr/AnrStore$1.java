/*
 * Orders keys in natural String order for AnrStore.getAll, so the ANR-time key "123" sorts before
 * "45".
 */
package com.networkbench.agent.impl.anr;

import java.util.Comparator;

class AnrStore$1 implements Comparator {
   final AnrStore anrStore;
   
   AnrStore$1(AnrStore store) {
      this.anrStore = store;
   }
   
   @Override
   public int compare(Object first, Object second) {
      return this.compareStrings((String) first, (String) second);
   }
   
   public int compareStrings(String first, String second) {
      return first.compareTo(second);
   }
}
