package com.pk.im.entity;

/**
 * The image set a Synthesizer works on; the interface names it and nothing reads its contents.
 */
public class MultiImageData {
}
