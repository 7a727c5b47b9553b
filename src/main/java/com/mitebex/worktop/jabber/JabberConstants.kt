/*
 * Holds mutable top-level settings for the XMPP connection plus the tag and namespace names of the
 * custom message extensions. Each tag is looked up together with its namespace, so both must match
 * what peers send.
 */
package com.mitebex.worktop.jabber

var jabberDomain = "worktop_im_node"
/**
 * Computed once when the file's properties are initialised; reassigning jabberDomain later does
 * not change this value.
 */
var jabberMucDomain = "conference.$jabberDomain"
var jabberHost = "203.0.113.10"

var jabberBotDomain = "worktop_im_bot"


var contentTypeNs = "content:type"
var contentTypeTag = "content_type"

var contentOgNs = "content:og"
var contentOgTag = "content_og"

var contentChoicesNs = "content:choices"
var contentChoicesTag = "content_choices"

var contentChoicesItemNs = "content:choices:item"
var contentChoicesItemTag = "choice"

var choiceActionAttr = "action"

var descriptionTag = "chat_description"
var descriptionNs = "chat:description"

var ackTag = "content_ack"
var ackNs = "content:ack"

var contentParentNs = "content:parent"
var contentParentTag = "content_parent"

var groupNameTag = "group_name"
var groupNameNs = "group:name"

var dotSeparator = " \u2022 "
