package com.brinotec.brinotec.features.videoeditor.domain.sequence
