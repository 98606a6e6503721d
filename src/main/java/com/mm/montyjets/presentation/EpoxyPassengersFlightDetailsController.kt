/*
 * Lists passengers for a flight's details. Each Passengers entry adds its passenger row, then one
 * row per passport that passenger holds, so passports sit directly under their owner.
 */
package com.mm.montyjets.presentation

import app.di.PassportsModel
import app.di.TripPassengersBindingModel
import com.mm.montyjets.data.remote.model.Passengers
import com.mm.montyjets.presentation.core.AppEpoxyController

class EpoxyPassengersFlightDetailsController : AppEpoxyController<Any>() {
    override fun generateModels(data: List<Any>) {
        for (item in data as List<Passengers>) {
            val passengerModel = TripPassengersBindingModel()
            passengerModel.id(item.passenger?.id)
            passengerModel.setPassenger(item.passenger)
            add(passengerModel)
            item.passenger?.passports?.forEachIndexed { index, passport ->
                val model = PassportsModel()
                model.id(passport.id)
                model.setPassport(passport)
                // Passport labels count from one: the first passport (index 0) is shown as "1".
                model.setPassportNumber("${index + 1}")
                add(model)
            }
        }
    }
}
