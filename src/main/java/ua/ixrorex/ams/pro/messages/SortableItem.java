package ua.ixrorex.ams.pro.messages;

/**
 * Comparable item ordered first by group and then by label, with equals and hashCode both based on
 * these two fields.
 */
public class SortableItem implements Comparable {

	private String label;
	private String group;

	@Override
	public int compareTo(Object o) {
		return this.compareByGroupThenLabel((SortableItem)o);
	}

	public String getLabel() {
		return label;
	}

	public String getGroup() {
		return group;
	}

	public int compareByGroupThenLabel(SortableItem other) {
		// Example: two items in the same group with labels "x" and "y" compare by label and give a
		// negative result, while different groups decide the order alone.
		int groupResult = this.getGroup().compareTo(other.getGroup());

		if (groupResult == 0) {
			return this.getLabel().compareTo(other.getLabel());
		}

		return groupResult;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		SortableItem that = (SortableItem) o;

		// Null-safe: two null labels count as equal here, and hashCode maps null to 0 to stay
		// consistent with this.
		if (label != null ? !label.equals(that.label) : that.label != null) return false;
		return group != null ? group.equals(that.group) : that.group == null;

	}

	@Override
	public int hashCode() {
		int result = label != null ? label.hashCode() : 0;
		result = 31 * result + (group != null ? group.hashCode() : 0);
		return result;
	}
}
