/*
 * Converts between transport Priority values and the ints 0, 1 and 2, in both directions, through
 * two tables filled once when the class loads.
 */
package app.priority;

import android.util.SparseArray;

import app.dialog2.AppHelper;
import com.google.android.datatransport.Priority;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {

	public static final HashMap valueByPriority;
	public static final SparseArray priorityByValue;
	static {
		valueByPriority = new HashMap<>();
		priorityByValue = new SparseArray<>();
		valueByPriority.put(Priority.DEFAULT, 0);
		valueByPriority.put(Priority.VERY_LOW, 1);
		valueByPriority.put(Priority.HIGHEST, 2);
		// The reverse table is built from the forward one, so the two cannot disagree.
		// SparseArray.append also accepts keys that arrive out of order from HashMap iteration.
		for (Priority priority : (Set<Priority>) valueByPriority.keySet()) {
			priorityByValue.append((Integer) valueByPriority.get(priority), priority);
		}
	}

	public static int toValue(Priority priority) {
		Integer priorityInt = (Integer)valueByPriority.get(priority);
		if (priorityInt == null) {
			throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
		} else {
			return priorityInt;
		}
	}

	/**
	 * For example, fromValue(2) returns HIGHEST and fromValue(3) throws IllegalArgumentException;
	 * toValue throws IllegalStateException for any Priority missing from the table.
	 */
	public static Priority fromValue(int value) {
		Priority priority = (Priority)priorityByValue.get(value);
		if (priority == null) {
			throw new IllegalArgumentException(AppHelper.concat("Unknown Priority for value ", value));
		} else {
			return priority;
		}
	}
}
