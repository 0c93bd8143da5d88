package com.norsanix.app.nativemodules.instasolv.subject_listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsanix.app.nativemodules.common.data.model.common.Subject
import com.norsanix.app.nativemodules.common.data.model.feed.SubjectFilterResponse
import com.norsanix.app.nativemodules.instasolv.home.HomeEventsLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SubjectListingViewModel @Inject constructor(private val homeEventsLogger: HomeEventsLogger) :
    ViewModel() {

    private val _subjectsLiveData: MutableLiveData<List<Subject>> = MutableLiveData()
    val subjectsLiveData: LiveData<List<Subject>>
        get() = _subjectsLiveData

    /**
     * Logs the names of the selected subjects as the applied subject filter.
     * @param list subjects, of which only the selected ones are logged
     */
    fun logCommSubjectFilterApplied(list: List<Subject>) {
        viewModelScope.launch {
            homeEventsLogger.logCommSubjectFilterApplied(list.filter { it.isSelected }
                .map { it.name })
        }
    }

    fun transformSubjectList(subjectFilterResponse: SubjectFilterResponse) {
        // Runs off the main thread, so the result is published with postValue. If several posts
        // arrive before the main thread runs, observers see only the last one.
        viewModelScope.launch(Dispatchers.IO) {
            // viewLess subjects come first, then viewMore. Positions passed to
            // updateSelectedSubjectList index into this combined order.
            val tempList: MutableList<Subject> = arrayListOf()
            subjectFilterResponse.viewLess.forEach { tempList.add(it) }
            subjectFilterResponse.viewMore.forEach { tempList.add(it) }
            _subjectsLiveData.postValue(tempList)
        }
    }

    fun updateSelectedSubjectList(list: List<Subject>, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // copies the subjects so the posted list does not share instances with the given one
            val temp = list.map { it.copy() }.toMutableList()
            // position must lie within the list, or this throws inside the coroutine and nothing
            // is posted.
            temp[position].isSelected = !temp[position].isSelected
            _subjectsLiveData.postValue(temp)
        }
    }
}
