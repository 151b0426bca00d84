package ua.ixrorex.ams.pro.messages

/**
 * Visual settings of a MatrixCard.
 */
data class MatrixCardTheme (
    val layoutAlpha: Float = 1.0f,
    val cornerRadius: Float = 0.0f,
    val separatorColor: Int = 0,
    val separatorWidth: Int = 0
)
