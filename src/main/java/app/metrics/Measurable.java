package app.metrics;

/**
 * Implementations must supply Sized's members plus a count and timestamp.
 */
public interface Measurable extends Sized {
  /**
   * Return measurement count.
   */
  int getCount();

  /**
   * Return timestamp of this measurement.
   */
  long getTimestamp();
}
