/*
 * Collects a Unit flow and discards every emission, doing nothing per value.
 */
package com.example.ui

import kotlinx.coroutines.flow.FlowCollector

internal object NoopUnitCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {}
}
