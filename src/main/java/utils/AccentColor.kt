package utils

import app.core.AppThemeConfig

/** The store's accent colour (the schema's app colour). */
fun accentColor(): Int = AppThemeConfig.primaryColor
