/*
 * Holds one entry, id 0 named "_all", in a SparseArray sized for exactly one; any other id has no
 * entry, so SparseArray.get returns null for it.
 */
package lookup;

import android.util.SparseArray;

/**
 * The app mapper's names of binding variable ids, for DataBinderMapperImpl.convertBrIdToString.
 * The app's layouts declare no variables, so only id 0, every variable at once, has a name.
 */
public class BrIdLookup {
  public static final SparseArray<String> sKeys = new SparseArray<>(1);

  static {
    sKeys.put(0, "_all");
  }
}
