/*
 * Abstract descriptor base registered under tag 0x00, adding nothing to BaseDescriptor.
 */
package mpeg4.descriptor;

@Descriptor(tags = 0x00)
public abstract class TaggedDescriptor extends BaseDescriptor {

}
