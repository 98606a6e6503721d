/*
 * Builds the settings list for Epoxy. Each SettingCell becomes one SettingBindingModel that
 * carries the cell, its position in the list and the shared ActionHandler for clicks. Each model's
 * Epoxy id is the cell's id.
 */
package com.mm.montyjets.presentation.settings

import app.di.SettingBindingModel
import com.mm.montyjets.presentation.core.AppEpoxyController
import handler.ActionHandler
import settings.SettingCell

class EpoxySettingsController(
    private val listener: ActionHandler
) : AppEpoxyController<Any>() {

    override fun generateModels(data: List<Any>) {
        (data as? List<SettingCell>)?.forEachIndexed { index, item ->
            addSettingsItem(item, listener, index)
        }
    }

    private fun addSettingsItem(
        settingCell: SettingCell,
        handler: ActionHandler,
        index: Int,
    ) {
        add(
            SettingBindingModel()
                .id(settingCell.id)
                .settingsData(settingCell)
                .onClickListener(handler)
                .index(index)
        )
    }
}
