package app.extensions

import app.core.DescriptionStyle

/** The style product descriptions are rendered with. */
fun descriptionFont(): DescriptionStyle = DescriptionStyle.Base
