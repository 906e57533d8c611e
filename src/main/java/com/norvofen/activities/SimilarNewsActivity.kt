package com.norvofen.activities

/**
 * The news detail pager opened on an article and its similar news.
 */
class SimilarNewsActivity : NewsDetailActivityV2()
