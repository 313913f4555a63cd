package com.raltedex.live.module.common.image;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Crops an avatar to a circle.
 */
public class AvatarTransform extends CircleCrop
{
}
