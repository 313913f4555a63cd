package com.lorvelia.housekeeper.strategy.bean

/** A picture of an article's body, as the article's answer lists them; the pages read none of its fields. */
class ContentImgData
