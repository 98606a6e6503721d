package languages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mm.montyjets.R
import languagemodel.LanguageButton

/**
 * Rows of language buttons; a tap reports the row's position to [onLanguageClick], and the caller
 * updates the selection and hands back [buttons].
 */
class LanguageAdapter(
    var buttons: List<LanguageButton>,
    val currentLanguage: String = "",
    val onLanguageClick: (Int) -> Unit,
) : RecyclerView.Adapter<LanguageAdapter.ButtonViewHolder>() {

    class ButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.iv_language_flag)
        val name: TextView = view.findViewById(R.id.tv_language_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ButtonViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_language_button, parent, false)
    )

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        val button = buttons[position]
        holder.flag.setImageResource(button.languageImage)
        holder.name.setText(button.language)
        holder.itemView.isSelected = button.isSelected
        holder.itemView.setOnClickListener { onLanguageClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = buttons.size
}
