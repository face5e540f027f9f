package me.yokeyword.fragmentation;

/**
 * Stand-in for the unserved me.yokeyword Fragmentation library: the type of the fragments that
 * SupportActivity loads and switches between (each one is an androidx Fragment).
 */
public interface ISupportFragment {
}
