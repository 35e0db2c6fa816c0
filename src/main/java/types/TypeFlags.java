package types;

public final class TypeFlags {
    public static final int defaultFlag = 0;
}
