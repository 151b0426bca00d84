/*
 * Immutable name/value pair behind ABNTest. The constructor rejects nulls, the getters return the
 * stored strings, and equals, hashCode and toString are all derived from both fields.
 */
package com.avast.android.burger;

abstract class $AutoValue_ABNTest extends ABNTest {

  private final String name;
  private final String value;

  $AutoValue_ABNTest(
      String name,
      String value) {
    // A null for either argument throws NullPointerException, so both getters below always return
    // non-null strings.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return "ABNTest{"
        + "name=" + name + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ABNTest, not only this class, by comparing its getName and getValue results.
    if (o instanceof ABNTest) {
      ABNTest that = (ABNTest) o;
      return ((this.name.equals(that.getName())))
           && ((this.value.equals(that.getValue())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.value.hashCode();
    return h;
  }

}
