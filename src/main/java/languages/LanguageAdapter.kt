/*
 * Shows each LanguageButton as a row with its flag and name, highlights the one marked selected,
 * and passes the tapped row's position to onLanguageClick. buttons is a var, so the list can be
 * replaced, and getItemCount reads its size on each call.
 */
package languages

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mm.montyjets.R
import model.LanguageButton

/**
 * Rows of the language choices; a tap reports the row's position. currentLanguage is the code
 * saved when the screen opened.
 */
class LanguageAdapter(
    var buttons: List<LanguageButton>,
    private val onLanguageClick: (Int) -> Unit,
    val currentLanguage: String,
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    /**
     * The two views are looked up once per holder, so binds don't search the row again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.iv_language_flag)
        val name: TextView = view.findViewById(R.id.tv_language_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language_button, parent, false))

    override fun getItemCount() = buttons.size

    /**
     * Every property is set on each bind, including the transparent background for unselected
     * rows. Holders are reused, so a row that was highlighted before would otherwise keep its
     * highlight.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val button = buttons[position]
        holder.flag.setImageResource(button.languageImage)
        holder.name.setText(button.language)
        // The chosen row is drawn highlighted.
        holder.itemView.setBackgroundColor(if (button.selected) Color.parseColor("#FFE8D9A8") else Color.TRANSPARENT)
        // The position is read when the tap happens, not captured at bind time, so a row that has
        // moved reports where it is now. A row already removed reports RecyclerView.NO_POSITION
        // (-1).
        holder.itemView.setOnClickListener { onLanguageClick(holder.bindingAdapterPosition) }
    }
}
