/*
 * An IntegrityEvent that carries only a timestamp and is equal to any IntegrityEvent with the same
 * timestamp.
 */
package app.integrity;

public final class TimestampEventRecord extends IntegrityEvent {

    public final long eventTimestamp;

    public TimestampEventRecord(long timestamp) {
        this.eventTimestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return this.eventTimestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof IntegrityEvent) {
            IntegrityEvent event = (IntegrityEvent)other;
            event.flush();
            if (this.eventTimestamp == event.getTimestamp()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        long timestamp = this.eventTimestamp;
        // XORs the high and low halves of the 64-bit timestamp into 32 bits, then XORs in a fixed
        // constant. For example, timestamp 1 gives 1 ^ 0xd4d2d6c0 = 0xd4d2d6c1.
        return (int) (timestamp ^ timestamp >>> 32) ^ 0xd4d2d6c0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EventRecord{eventType=");
        // This class always prints eventType as 3.
        builder.append(3);
        builder.append(", eventTimestamp=");
        builder.append(this.eventTimestamp);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public void flush() {

    }
}
