package talbebex

import com.elmerio.models.appArchitecture.ComponentsStyle

import app.core.AppThemeConfig

/**
 * Whether product cells use the fully detailed button type.
 */
object ButtonFullyDetailedCheck : Function0<Boolean> {
    /**
     * Read on every call, so a theme change applies without a new instance.
     */
    override fun invoke(): Boolean = AppThemeConfig.productCellStyle.buttonType == ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed
}
