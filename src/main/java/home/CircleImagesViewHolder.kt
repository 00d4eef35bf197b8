package home

import androidx.recyclerview.widget.RecyclerView
import app.binding.SquarePhotosCircleBinding

/** A round image tile of a square-images section (its circle design). */
class CircleImagesViewHolder(val binding: SquarePhotosCircleBinding) : RecyclerView.ViewHolder(binding.root)
